// Stand-in for the AdMob "nativetemplates" NativeTemplateStyle (not published): the default style of a TemplateView.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
}
