package imagequery;

import loaderargs.LoaderArgs;

/**
 * Arguments of the images query (MediaCursorLoader): the loader's own columns and filter apply.
 */
public final class ImageQueryArgs extends LoaderArgs {
}
