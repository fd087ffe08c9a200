// Stand-in for iText 7's SvgConverter (AGPL, not used here): a = its logger.
package gd;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class a_2 {
    public static final Logger a = LoggerFactory.getLogger(a_2.class);
}
