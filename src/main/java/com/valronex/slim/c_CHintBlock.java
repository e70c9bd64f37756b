/*
 * A named hint made of a list of frames that play one after another. p_StartShowing starts the
 * first frame, p_Update advances the active frame, and p_NextFrame moves on when a frame finishes.
 * After the last frame, p_Stop ends the hint. A hint named "onload" is also removed from the
 * current level's hint list, and the rest are renumbered.
 */
package com.valronex.slim;

class c_CHintBlock{
	int m_active;
	c_CHintFrame m_activeFrame;
	c_Node10 m_activeFrameNode;
	c_List10 m_frames;
	String m_name;
	int m_ID;
	public c_CHintBlock m_new(int t_pID){
		this.m_ID=t_pID;
		return this;
	}
	public c_CHintBlock m_new2(){
		return this;
	}
	public int p_Draw(){
		if(m_active!=0 && m_activeFrame!=null){
			this.m_activeFrame.p_Draw();
		}
		return 0;
	}
	public int p_Update(float t_tm){
		if(m_active!=0){
			// An active block must have a frame. p_StartShowing sets one, and p_Stop clears
			// m_active along with it.
			m_activeFrame.p_Update(t_tm);
			if(m_activeFrame.p_Finished()!=0){
				this.p_NextFrame();
			}
		}
		return 0;
	}
	public int p_Stop(){
		m_active=0;
		m_activeFrame=null;
		m_activeFrameNode=null;
		// the on-load hint is shown once, then dropped and the remaining hints renumbered
		if(m_name.compareTo("onload")==0){
			bb_AppClass.g_gameField.m_level.m_Hints.p_Remove6(this);
			int t_hintNum=1;
			c_Enumerator8 t_=bb_AppClass.g_gameField.m_level.m_Hints.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CHintBlock t_h=t_.p_NextObject();
				// IDs restart at 1 in list order, so they stay consecutive after the removal.
				t_h.m_ID=t_hintNum;
				t_hintNum+=1;
			}
			bb_AppClass.g_gameField.m_level.m_lastShowedBlockID=0;
		}
		return 0;
	}
	public int p_NextFrame(){
		if(m_activeFrameNode==m_frames.p_LastNode()){
			this.p_Stop();
		}else{
			m_activeFrameNode=m_activeFrameNode.p_NextNode();
			m_activeFrame=m_activeFrameNode.p_Value();
			m_activeFrame.p_Start();
		}
		return 0;
	}
	public int p_WaitTarget(){
		// Only valid while a frame is active, because it reads m_activeFrame directly.
		return m_activeFrame.m_hasTarget;
	}
	public int p_StartShowing(){
		m_active=1;
		// This needs at least one frame; with an empty list the first node has no usable frame.
		m_activeFrameNode=m_frames.p_FirstNode();
		m_activeFrame=m_activeFrameNode.p_Value();
		m_activeFrame.p_Start();
		return 0;
	}
	public c_CHintBlock(){
		m_active=0;
		m_activeFrame=null;
		m_activeFrameNode=null;
		m_frames=new c_List10().m_new();
		m_name="";
		m_ID=0;
	}
}
