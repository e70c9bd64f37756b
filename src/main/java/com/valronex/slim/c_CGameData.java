/*
 * Holds player progress: the highest opened pack, the highest level reached in each pack, and a
 * star count per level. p_Save and p_Load2 use one fixed order: an int for the pack count, one int
 * per opened pack, then 181 star bytes.
 */
package com.valronex.slim;

class c_CGameData
{
	/**
	 * Indexed by pack id starting at 1; index 0 is unused.
	 */
	int[] m_PackLevel;
	int m_maxOpenedPack;
	/**
	 * Indexed by (pack - 1) * 36 + level; for example, pack 2, level 5 gives 41, and pack 5, level
	 * 36 gives 180.
	 */
	int[] m_levelStars;
	public c_CGameData()
	{
		m_PackLevel = new int[10];
		m_maxOpenedPack = 0;
		m_levelStars = new int[181];
	}
	public c_CGameData m_new()
	{
		return this;
	}
	public int p_SetDefault()
	{
		m_PackLevel[1]=1;
		m_maxOpenedPack=1;
		return 0;
	}
	public int p_Load2(c_CStream t_File)
	{
		p_SetDefault();
		m_maxOpenedPack=bb_Stream.g_ReadInt(t_File);
		c_CSelectPack.m_selectedPack=m_maxOpenedPack;
		for (int t_packID=1;t_packID<=m_maxOpenedPack;t_packID=t_packID+1) {
			m_PackLevel[t_packID]=bb_Stream.g_ReadInt(t_File);
		}
		// Selects the screen holding the current pack's level, nine levels per screen: level 20
		// gives screen 2.
		c_CSelectLevel.m_selectedScreen=m_PackLevel[c_CSelectPack.m_selectedPack] / 9;
		for (int t_i=0;t_i<=180;t_i=t_i+1) {
			m_levelStars[t_i]=bb_Stream.g_ReadByte(t_File);
		}
		return 0;
	}
	public int p_SetMaxPack(int t_pPackID)
	{
		if (m_maxOpenedPack<t_pPackID) {
			m_maxOpenedPack=t_pPackID;
		}
		return 0;
	}
	public int p_Save(c_CStream t_File)
	{
		bb_Stream.g_WriteInt(t_File,m_maxOpenedPack);
		for (int t_packID=1;t_packID<=m_maxOpenedPack;t_packID=t_packID+1) {
			bb_Stream.g_WriteInt(t_File,m_PackLevel[t_packID]);
		}
		for (int t_i=0;t_i<=180;t_i=t_i+1) {
			bb_Stream.g_WriteByte(t_File,m_levelStars[t_i]);
		}
		return 0;
	}
	public int p_SetMaxLevel(int t_pPackID,int t_pLevel)
	{
		// Only raises the stored level, and saves the user list only when it changes.
		if (m_PackLevel[t_pPackID]<t_pLevel) {
			m_PackLevel[t_pPackID]=t_pLevel;
			c_CUserOptions.m_SaveUserList();
		}
		return 0;
	}
	public int p_SetLevelStar(int t_pPackID,int t_pLevel,int t_pStar)
	{
		int t_j=(t_pPackID - 1) * 36 + t_pLevel;
		if (m_levelStars[t_j]<t_pStar) {
			m_levelStars[t_j]=t_pStar;
		}
		return 0;
	}
	public int p_GetPackLevel(int t_pPackID)
	{
		return m_PackLevel[t_pPackID];
	}
	public int p_GetMaxOpenedPack()
	{
		return m_maxOpenedPack;
	}
	public int p_GetLevelStar(int t_pPackID,int t_pLevel)
	{
		int t_j=(t_pPackID - 1) * 36 + t_pLevel;
		return m_levelStars[t_j];
	}
}
