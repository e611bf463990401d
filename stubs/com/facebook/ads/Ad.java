// Stand-in for Facebook Audience Network's Ad (not rebuilt: an ad service).
package com.facebook.ads;

public interface Ad {
}
