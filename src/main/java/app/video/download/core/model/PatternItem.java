package app.video.download.core.model;

/**
 * One entry of assets/pat.json: a name and the regular expression whose first group (or whole match) is a
 * media URL in a page.
 */
public class PatternItem {
    public String name;
    /**
     * Kept as text; it is compiled where it is used.
     */
    public String pattern;
}
