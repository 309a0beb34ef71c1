/*
 * Declares five named colour choices as enum constants, with no fields or behaviour.
 */
package com.telnovia.v2.theme;

public enum Themes {
    RED, BLUE, GREEN,YELLOW, PURPLE
}
