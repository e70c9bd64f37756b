/*
 * Creates a message box and copies the listener, text, button count and both button names into it.
 * It is then sized, skinned and placed through bb_DialogHelper.g_AddDialog.
 */
package com.valronex.slim;

class bb_MessageBox {
	public static c_CWindow g_ShowMessageBox(c_CWidget t_pListener,String t_pText,int t_pButtonsCount,String t_pButtonName1,String t_pButtonName2){
		c_CMessageBox t_m=new c_CMessageBox().m_new();
		t_m.m_Listener=t_pListener;
		t_m.m_Text=t_pText;
		t_m.m_ButtonsCount=t_pButtonsCount;
		t_m.m_ButtonName1=t_pButtonName1;
		t_m.m_ButtonName2=t_pButtonName2;
		bb_DialogHelper.g_AddDialog(t_m);
		return t_m;
	}
}
