/*
 * Shows the end-of-pack window with play, menu and rate buttons and a pack title, and runs each
 * press either at once or after a hide animation. A press of 1 or 3 is stored in m_AfterHideAction
 * and starts hiding. Once m_state reaches 0, p_Update calls p_DePress again with that id, which
 * then takes the else branch and switches screens. m_pack picks the title text. At 5 it hides the
 * play button and sends both the menu button and key 13 to the pack list.
 */
package com.valronex.slim;

class c_CPackComplete extends c_CWindow{
	int m_AfterHideAction=0;
	c_CButtonWidget m_buttonPlay=null;
	int m_pack=1;
	public c_CPackComplete m_new(){
		super.m_new();
		this.m_id="window_pack_complete";
		return this;
	}
	/**
	 * With m_pack at 5, pID 1 is ignored entirely. pID 4 never waits for a hide and opens the rate
	 * window at once.
	 */
	public int p_DePress(int pID){
		if(this.m_pack != 5 || pID!=1){
			//Popup
			if (this.m_AfterHideAction==0 && (pID==1 || pID==3)) {
				this.m_AfterHideAction=pID;
				this.p_startHiding();
			}else{
				this.m_AfterHideAction=0;
				if(pID==1){
					//play
					this.p_SetHided(1);
					bb_AppClass.g_gameField.p_SetHided(0);
				}else if(pID==3){
					//home
					this.p_SetHided(1);
					if(this.m_pack<5){
						bb_AppClass.g_selectLevel.p_SetHided(0);
						bb_AppClass.g_selectLevel.p_startShowing();
					}else{
						bb_AppClass.g_selectPack.p_SetHided(0);
						bb_AppClass.g_selectPack.p_startShowing();
					}
				}else if(pID==4){
					c_CRateMe.m_Show();
				}
			}
		}
		return 0;
	}
	public int p_Update(float dt){
		super.p_Update(dt);
		// run the pending action once the hide animation has finished
		if(this.m_AfterHideAction>0 && this.m_state==0){
			this.p_DePress(this.m_AfterHideAction);
		}
		if(this.m_pack==5){
			this.m_buttonPlay.p_SetHided(1);
			if(bb_input.g_KeyHit(13)!=0){
				this.p_DePress(3);
			}
		}else{
			// Shown only when hidden: hiding or showing again clears the button's hover, and a
			// release then no longer counts as a press.
			if(this.m_buttonPlay.m_Visible==0){
				this.m_buttonPlay.p_SetHided(0);
			}
			if(bb_input.g_KeyHit(13)!=0){
				this.p_DePress(1);
			}
		}
		return 0;
	}
	public int p_UpdateLabels(){
		c_Enumerator2 t_enumerator=this.m_Widgets.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_CWidget t_widget=t_enumerator.p_NextObject();
			c_CLabel t_label=t_widget instanceof c_CLabel ? (c_CLabel)t_widget : null;
			if(t_label!=null){
				if(t_label.m_id.compareTo("packTitle")==0){
					// The title is looked up 100 entries past the pack number, so pack 3 reads
					// entry 103.
					t_label.m_text=bb_language.g_LangText[this.m_pack+100];
				}
			}
		}
		return 0;
	}
	public int p_startShowing(){
		this.p_UpdateLabels();
		super.p_startShowing();
		return 0;
	}
	public int p_Draw(){
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_LEVEL_COMPLETED,0.0F,0.0F,0);
		return 0;
	}
	public int p_AddedToManager(){
		this.m_buttonPlay=bb_DialogHelper.g_AddButton(this,"play",1,1);
		bb_DialogHelper.g_AddButton(this,"menu",3,1);
		bb_DialogHelper.g_AddButton(this,"rateme",4,1);
		bb_DialogHelper.g_AddLabels(this,"");
		return 0;
	}
}
