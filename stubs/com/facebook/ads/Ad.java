// Stand-in for the Facebook Audience Network Ad: what every ad is.
package com.facebook.ads;

public interface Ad {
}
