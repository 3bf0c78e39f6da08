package co.pellevo.pacore.Dialog;

/**
 * The image at url, opening destination when clicked.
 */
public class FeatureBanner {
    public String url;
    /**
     * Opened with ACTION_VIEW, so it must be a full URI, for example an https link.
     */
    public String destination;
    public String type;
}
