/*
 * Holds one shared MiscHelpers instance as an implicitly static constant.
 */
package app.http2;

import app.helpers.MiscHelpers;

public interface Http2Constants {
    MiscHelpers defaults = new MiscHelpers();
}
