package com.valronex.slim;

/**
 * Stand-in for a loaded sound of the audio device: only its path is kept.
 */
class gxtkSample{
	String m_path;
	gxtkSample(String t_path){
		m_path=t_path;
	}
}
