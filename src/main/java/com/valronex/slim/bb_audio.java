/*
 * Routes music, sample loading, playback and volume through one shared gxtkAudio device, which
 * g_SetAudioDevice must set before any other call here. Paths are passed through
 * bb_data.g_FixDataPath.
 */
package com.valronex.slim;

class bb_audio {
	static gxtkAudio g_device;
	public static int g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
		return 0;
	}
	public static int g_StopMusic(){
		g_device.StopMusic();
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		return g_device.PlayMusic(bb_data.g_FixDataPath(t_path),t_flags);
	}
	public static c_Sound g_LoadSound(String t_path){
		gxtkSample t_sample=g_device.LoadSample(bb_data.g_FixDataPath(t_path));
		c_Sound t_=null;
		// A failed load returns null rather than a c_Sound with no sample.
		if((t_sample)!=null){
			t_=new c_Sound().m_new(t_sample);
		}else{
			t_=null;
		}
		return t_;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
		return 0;
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		// The sound itself must not be null; only its sample is checked.
		if((t_sound.m_sample)!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	public static int g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
		return 0;
	}
}
