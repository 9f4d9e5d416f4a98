// Brigadier stand-in.
package com.mojang.brigadier.suggestion;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public record SuggestionsBuilder(String getRemaining, List<String> suggestions) {
    /**
     * Adds text equal to getRemaining too; Brigadier's suggest skips it.
     */
    public void suggest(String text) { suggestions.add(text); }
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(suggestions)); }
}
