/*
 * Serializes one user record into a c_CStream, and p_Load2 must read the fields in exactly the
 * order p_Save writes them. Sound, music, language, rate-me, ad-click and hint values are static
 * globals. Loading each user overwrites them, and saving writes the same values into every user's
 * record.
 */
package com.valronex.slim;

class c_CUser{
	c_CGameData m_GameData=null;
	int m_id=0;
	String m_name="";
	public c_CUser m_new(){
		m_GameData=(new c_CGameData().m_new());
		return this;
	}
	public int p_Load2(c_CStream t_File){
		m_name=bb_Stream.g_ReadString(t_File);
		int t_c=bb_Stream.g_ReadByte(t_File);
		if((t_c)==1){
			c_CUserOptions.m_CurrentUser=this;
			bb_UserOptions.g_currentUser=this;
		}
		c_COptions.m_soundEnabled=bb_Stream.g_ReadByte(t_File);
		c_COptions.m_musicEnabled=bb_Stream.g_ReadByte(t_File);
		c_COptions.m_selectedLang=bb_Stream.g_ReadByte(t_File);
		// Marker 2 means a game data block follows; any other value keeps the game data created by
		// m_new.
		if(bb_Stream.g_ReadByte(t_File)==2){
			m_GameData=(new c_CGameData().m_new());
			m_GameData.p_Load2(t_File);
		}
		int t_dataVersion=bb_Stream.g_ReadByte(t_File);
		bb_std_lang.print("Data Version = "+String.valueOf(t_dataVersion));
		// Records whose version byte is below 2 end here; p_Save always writes version 2 followed
		// by these five fields.
		if(t_dataVersion>=2){
			c_CRateMe.m_RateMeClicked=bb_Stream.g_ReadByte(t_File);
			c_CGamePromo.m_AdClicked[1]=bb_Stream.g_ReadByte(t_File);
			c_CGamePromo.m_AdClicked[2]=bb_Stream.g_ReadByte(t_File);
			c_CGamePromo.m_AdClicked[3]=bb_Stream.g_ReadByte(t_File);
			c_CGameInterface.m_HintsCount=bb_Stream.g_ReadInt(t_File);
		}
		return 0;
	}
	public int p_Save(c_CStream t_File){
		bb_Stream.g_WriteString(t_File,m_name);
		// Byte 1 marks the current user, which p_Load2 restores into both current-user globals.
		if((c_CUserOptions.m_CurrentUser)==this){
			bb_Stream.g_WriteByte(t_File,1);
		}else{
			bb_Stream.g_WriteByte(t_File,0);
		}
		bb_Stream.g_WriteByte(t_File,c_COptions.m_soundEnabled);
		bb_Stream.g_WriteByte(t_File,c_COptions.m_musicEnabled);
		bb_Stream.g_WriteByte(t_File,c_COptions.m_selectedLang);
		if(m_GameData!=null){
			bb_Stream.g_WriteByte(t_File,2);
			m_GameData.p_Save(t_File);
		}else{
			bb_Stream.g_WriteByte(t_File,0);
		}
		int t_dataVersion=2;
		bb_Stream.g_WriteByte(t_File,t_dataVersion);
		bb_Stream.g_WriteByte(t_File,c_CRateMe.m_RateMeClicked);
		bb_Stream.g_WriteByte(t_File,c_CGamePromo.m_AdClicked[1]);
		bb_Stream.g_WriteByte(t_File,c_CGamePromo.m_AdClicked[2]);
		bb_Stream.g_WriteByte(t_File,c_CGamePromo.m_AdClicked[3]);
		bb_Stream.g_WriteInt(t_File,c_CGameInterface.m_HintsCount);
		return 0;
	}
}
