package com.galranex.galranex.pojos;

/**
 * The type Show earned card.
 */
public class ShowEarnedCard {
}
