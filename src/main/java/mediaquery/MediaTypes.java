/*
 * Keeps a static registry of recognized media type names, which MediaQuery consults to tell a
 * leading type word from feature text; the static block registers eleven names and stores "all" in
 * ALL.
 */
package mediaquery;

import java.util.HashSet;

/**
 * Set of media types.
 */
public final class MediaTypes {

  /**
   * All known media types.
   */
  public static final HashSet knownTypes = new HashSet();

  public static final String ALL;

  /**
   * Returning the argument lets a constant be recorded and assigned in one step; registering a
   * name twice leaves the HashSet unchanged.
   */
  public static String register(String mediaType) {
    knownTypes.add(mediaType);
    return mediaType;
  }

  static {
    ALL = register("all");
    register("aural");
    register("braille");
    register("embossed");
    register("handheld");
    register("print");
    register("projection");
    register("screen");
    register("speech");
    register("tty");
    register("tv");
  }
}
