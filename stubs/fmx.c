/* Stand-in for the game's native engine library, libfmx.so: it holds no code, so that
 * System.loadLibrary("fmx") finds a library. The engine itself is not rebuilt here. */
