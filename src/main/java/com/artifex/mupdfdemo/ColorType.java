package com.artifex.mupdfdemo;

/**
 * Reader background; the name is stored in the "background_color" preference. The page adapter
 * gives its pages the same type: BLACK draws them inverted, YELLOW tinted.
 */
public enum ColorType {
    WHITE, GREY, YELLOW, BLACK
}
