/*
 * Holds the static user list and the current user, and stores them as one state string: a user
 * count followed by each user's record.
 */
package com.valronex.slim;

class c_CUserOptions extends c_CDialog{
	static c_CUser m_CurrentUser;
	static c_List4 m_UserList;
	public static c_CUser m_CreateUser(String t_pName){
		if(m_UserList==null){
			m_UserList=(new c_List4().m_new());
		}
		c_CUser t_user=(new c_CUser().m_new());
		int t_id=1;
		c_Enumerator3 t_=m_UserList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CUser t_i=t_.p_NextObject();
			// Ends with the last user's id plus one, e.g. ids 1,5,3 give 4; an empty list gives 1.
			t_id=t_i.m_id+1;
		}
		t_user.m_id=t_id;
		t_user.m_name=t_pName;
		t_user.m_GameData.p_SetDefault();
		m_UserList.p_AddLast5(t_user);
		return t_user;
	}
	public static int m_LoadUserList(){
		c_CStream t_File=(new c_CStream().m_new());
		t_File.m_data=bb_app.g_LoadState();
		// Empty saved state creates a single default user and makes it current.
		if(t_File.m_data.compareTo("")==0){
			m_CurrentUser=m_CreateUser("User");
			bb_UserOptions.g_currentUser=m_CurrentUser;
		}else{
			int t_Count=bb_Stream.g_ReadInt(t_File);
			int t_i=1;
			while(t_i<=t_Count){
				// The placeholder name is replaced when p_Load2 reads the stored one.
				c_CUser t_User=m_CreateUser("");
				t_User.p_Load2(t_File);
				t_i+=1;
			}
		}
		return 0;
	}
	public static int m_SaveUserList(){
		c_CStream t_File=(new c_CStream().m_new());
		bb_Stream.g_WriteInt(t_File,m_UserList.p_Count());
		c_Enumerator3 t_=m_UserList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CUser t_User=t_.p_NextObject();
			t_User.p_Save(t_File);
		}
		bb_app.g_SaveState(t_File.m_data);
		bb_std_lang.print("SaveState ----------------- ");
		return 0;
	}
}
