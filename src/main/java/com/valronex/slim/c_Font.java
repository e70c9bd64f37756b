package com.valronex.slim;

/**
 * Marker interface for fonts; it declares no members.
 */
interface c_Font
{
}
