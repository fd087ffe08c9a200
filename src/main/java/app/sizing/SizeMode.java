/*
 * Which dimensions a sizing rule applies to: width only, height only, or both.
 */
package app.sizing;

public enum SizeMode {
    WIDTH, HEIGHT, BOTH
}
