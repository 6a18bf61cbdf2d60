/*
 * Plain data holder for one app entry shown by the list adapters.
 */
package app.ui.list;

public class AppItem {
    public String appName;
    public String detail;
    public String imageUrl;
    public String appPackage;
}
