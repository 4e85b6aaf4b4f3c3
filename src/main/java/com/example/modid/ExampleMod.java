/*
 * Declares an empty class with no fields or methods.
 */
package com.example.modid;

public class ExampleMod {
}
