/*
 * Checks the enchant blacklist command and the level a jump adds, through the Main harness: lines
 * go in as text, replies are read from the command source's last message, and levels come from
 * parsing the inventory's string form. The game and its three-stack inventory are built once and
 * shared by every test. Levels therefore pile up across tests, so each check measures the change
 * around a jump, not an absolute level. Each test starts from an empty blacklist.
 */
package com.galrolor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class GalroLorModTest {
    private static Main game;
    private static List<class_1799> stacks;

    @BeforeAll
    static void start() throws Exception {
        game = new Main();
        // The live inventory list, so later reads see each jump's changes without fetching it
        // again.
        stacks = game.player.inventory.stacks();
    }

    @BeforeEach
    void clear() {
        assertEquals("Cleared your enchant blacklist.", answer("/blacklistenchant clear"));
    }

    private static String answer(String line) {
        game.line(line);
        return game.source.lastMessage;
    }

    // The levels that the inventory shows for the enchantments whose id ends so.
    private static int level(String enchantment) {
        // A stack prints as its name plus its level map, e.g.
        // diamond_sword{minecraft:sharpness=2}; an empty prefix matches every entry, so level("")
        // totals all levels on all stacks.
        return Pattern.compile(enchantment + "=(\\d+)").matcher(stacks.toString()).results().mapToInt(found -> Integer.parseInt(found.group(1))).sum();
    }

    private static int jumpGain(String enchantment) {
        int before = level(enchantment);
        game.line("jump");
        return level(enchantment) - before;
    }

    private static void blacklistAll() {
        game.enchantments.method_10235().forEach(id -> game.line("/blacklistenchant " + id));
    }

    @Test
    void blacklistAndRemoveDecideWhatAJumpRaisesByOneLevel() {
        blacklistAll();
        // Registry order ends with fortune, so the last reply names it.
        assertEquals("Blacklisted minecraft:fortune", game.source.lastMessage);
        assertEquals(0, jumpGain(""));
        assertEquals("Removed minecraft:sharpness", answer("/blacklistenchant remove minecraft:sharpness"));
        // Only sharpness is allowed now, so three jumps add three sharpness levels in all.
        assertEquals(3, jumpGain("sharpness") + jumpGain("sharpness") + jumpGain("sharpness"));
    }

    @Test
    void suggestsIdsStartingWithTheTypedTextInAnyCase() {
        // The prefix match ignores case; among the five registered ids only sharpness starts with
        // s, and only mending with m.
        assertEquals(List.of("minecraft:sharpness"), game.line("tab /blacklistenchant MINECRAFT:S"));
        assertEquals(List.of("minecraft:mending"), game.line("tab /blacklistenchant remove minecraft:m"));
    }

    @Test
    void listIsSortedClearAndLeavingEmptyItAndRefusedIdsAddNothing() {
        assertEquals(0, game.line("/blacklistenchant minecraft:looting"));
        assertEquals("Error: Unknown enchantment: Sharp ness", answer("/blacklistenchant Sharp ness"));
        assertEquals("Your enchant blacklist is empty.", answer("/blacklistenchant list"));
        blacklistAll();
        // Sorted by id, not in registry order.
        assertEquals("Blacklisted enchantments: minecraft:efficiency, minecraft:fortune, minecraft:mending, minecraft:sharpness, minecraft:unbreaking",
            answer("/blacklistenchant list"));
        game.line("leave");
        assertEquals("Error: You must be in a world to use this command.", answer("/blacklistenchant sharpness"));
        game.line("join");
        // All five were blacklisted before leaving, yet a jump adds one level, so the blacklist
        // does not outlast leaving the world.
        assertEquals(1, jumpGain(""));
        blacklistAll();
        clear();
        assertEquals("Your enchant blacklist is empty.", answer("/blacklistenchant list"));
        assertEquals(1, jumpGain(""));
    }

    @Test
    void onlyALeapFromTheGroundWithAStackToEnchantCounts() {
        class_3222 player = game.player;
        for (Consumer<Boolean> state : List.<Consumer<Boolean>>of(on -> player.touchingWater = on, on -> player.inLava = on,
                on -> player.hasVehicle = on, on -> player.fallFlying = on, on -> stacks.get(0).count = stacks.get(1).count = on ? 0 : 1)) {
            state.accept(true);
            assertEquals(0, jumpGain(""));
            state.accept(false);
        }
        int before = level("");
        // A rise of 0.2, below the 0.42 that a jump line uses, adds nothing.
        game.jump(0.2);
        game.line("leave");
        game.line("join");
        // Rising right after rejoining, with no ground tick since, adds nothing either.
        player.onGround = false;
        player.upward = 0.42;
        game.server.tick();
        assertEquals(before, level(""));
    }
}
