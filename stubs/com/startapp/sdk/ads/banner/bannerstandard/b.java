// Stand-in for the StartApp SDK internal ads.banner.bannerstandard.b: hands out the root view serializer of the viewability walk.
package com.startapp.sdk.ads.banner.bannerstandard;

import ad.viewability.processing.ViewSerializer;

public class b {
    public final ViewSerializer rootSerializer = new ViewSerializer();

    public ViewSerializer a() {
        return rootSerializer;
    }
}
