package com.valronex.slim;

/**
 * Stand-in for the audio device: not rebuilt here, no sound is made. It keeps what plays on which
 * channel, the music that plays and the volumes.
 */
class gxtkAudio{
	gxtkSample[] m_playing=new gxtkSample[32];
	float[] m_volumes=new float[32];
	String m_music;
	float m_musicVolume=1.0f;
	/**
	 * A sample when the file exists, else null.
	 */
	public gxtkSample LoadSample(String t_path){
		return BBGame.Game().LoadData(t_path)==null ? null : new gxtkSample(t_path);
	}
	public int PlaySample(gxtkSample t_sample,int t_channel,int t_flags){
		m_playing[t_channel]=t_sample;
		return 0;
	}
	public int SetVolume(int t_channel,float t_volume){
		m_volumes[t_channel]=t_volume;
		return 0;
	}
	public int PlayMusic(String t_path,int t_flags){
		m_music=t_path;
		return 0;
	}
	public int StopMusic(){
		m_music=null;
		return 0;
	}
	public int SetMusicVolume(float t_volume){
		m_musicVolume=t_volume;
		return 0;
	}
}
