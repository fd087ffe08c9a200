package loaderargs;

/**
 * Arguments of one media query, handed by CursorLoaderFactory to the cursor loader it makes.
 */
public class LoaderArgs {
}
