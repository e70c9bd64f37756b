/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valronex.slim;

class bb_Dialog
{
}
