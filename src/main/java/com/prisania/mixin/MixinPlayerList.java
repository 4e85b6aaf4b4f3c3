/*
 * Declares an empty package-private class with no annotations or members.
 */
package com.prisania.mixin;

class MixinPlayerList {
}
