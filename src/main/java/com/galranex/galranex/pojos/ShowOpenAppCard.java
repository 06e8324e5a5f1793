package com.galranex.galranex.pojos;

/**
 * The type Show open app card.
 */
public class ShowOpenAppCard {
}
