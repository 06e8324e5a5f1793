package com.galranex.galranex.pojos;

/**
 * The type Tilt amount banner.
 */
public class TiltAmountBanner {
}
