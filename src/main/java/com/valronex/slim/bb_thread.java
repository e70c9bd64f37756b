/*
 * Empty class with no members; nothing here runs.
 */
package com.valronex.slim;

class bb_thread
{
}
