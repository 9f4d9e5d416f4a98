// Stand-in: RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
    record class_6883<T>(class_5321<T> method_40237) implements class_6880<T> {
        /**
         * Prints the bare id; the game's reference also shows its value.
         */
        @Override
        public String toString() { return method_40237.method_29177().toString(); }
    }
}
