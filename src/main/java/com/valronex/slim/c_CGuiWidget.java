/*
 * Adds slide-in and slide-out motion to a widget. The motion is set up from XML attributes and
 * driven by c_CAccelObject. p_startShowing places the widget at its show start position and aims
 * an accelerator at its layout position. p_startHiding aims one at the hide end position. Each
 * frame p_UpdateShowing or p_UpdateHiding moves m__x or m__y along the one chosen axis, once the
 * configured delay has passed. Each returns 1 once its motion is over, or at once if no
 * accelerator was set up.
 */
package com.valronex.slim;

class c_CGuiWidget extends c_CWidget{
	int m_showStartTime_;
	float m_showAccelValue;
	c_CAccelObject m_showAccel;
	c_CVector m_showStartPos;
	int m_showAxis;
	int m_impulseValue;
	int m_showStartTime;
	c_CAccelObject m_hideAccel;
	int m_hideStartTime_;
	int m_hideStartTime;
	int m_hideAxis;
	c_CVector m_hideEndPos;
	float m_hideAccelValue;
	public c_CGuiWidget m_new(){
		super.m_new();
		return this;
	}
	public int p_UpdateShowing(float t_tm){
		boolean t_r=true;
		if(m_showAccel!=null){
			// Returns 0 until the show delay has passed since p_startShowing.
			if(bb_Framework.g_GameTime-m_showStartTime_<m_showStartTime){
				t_r=false;
			}else{
				if(m_showAxis==1){
					// The sign of layout minus start position gives the direction of travel.
					m__x=m_showAccel.p_Update2(t_tm,m__x,(int)bb_math.g_Sgn2(m_x-m_showStartPos.m_x));
				}
				if(m_showAxis==2){
					m__y=m_showAccel.p_Update2(t_tm,m__y,(int)bb_math.g_Sgn2(m_y-m_showStartPos.m_y));
				}
				// Done once the accelerator reports death.
				t_r=m_showAccel.m_Death!=0;
			}
		}
		return (t_r?1:0);
	}
	public int p_UpdateHiding(float t_tm){
		boolean t_r=true;
		if(m_hideAccel!=null){
			if(bb_Framework.g_GameTime-m_hideStartTime_<m_hideStartTime){
				t_r=false;
			}else{
				if(m_hideAxis==1){
					m__x=m_hideAccel.p_Update2(t_tm,m__x,(int)bb_math.g_Sgn2(m_hideEndPos.m_x-m_x));
				}
				if(m_hideAxis==2){
					m__y=m_hideAccel.p_Update2(t_tm,m__y,(int)bb_math.g_Sgn2(m_hideEndPos.m_y-m_y));
				}
				t_r=m_hideAccel.m_Death!=0;
			}
		}
		return (t_r?1:0);
	}
	public int p_startShowing(){
		m_showStartTime_=bb_Framework.g_GameTime;
		// A zero acceleration skips animation, so the widget just jumps to its show start
		// position.
		if(bb_math.g_Abs2(m_showAccelValue)>0.0f){
			m_showAccel=new c_CAccelObject().m_new();
			m_showAccel.m_SpeedAccel=m_showAccelValue;
			if(bb_math.g_Abs2(m_showStartPos.m_x-m_x)>0.0f){
				m_showAxis=1;
				m_showAccel.m_Target=(float)m_x;
			}
			// If both axes differ, y wins, since it is set last.
			if(bb_math.g_Abs2(m_showStartPos.m_y-m_y)>0.0f){
				m_showAxis=2;
				m_showAccel.m_Target=(float)m_y;
			}
			// a negative bounce setting derives the impulse from the acceleration
			float t_impulseValue=(float)m_impulseValue;
			// With the default bounce of -1 the impulse is 50 times the acceleration. Example: an
			// acceleration of 0.4 gives 20. A bounce of 0 means no impulse.
			if(t_impulseValue<0.0f){
				t_impulseValue=50.0f*m_showAccelValue;
			}
			if(t_impulseValue>0.0f){
				m_showAccel.m_ObjectImpulse=c_CImpulse.m_CreateImpulse(t_impulseValue,0.6f,0.15f);
			}else{
				m_showAccel.m_ObjectImpulse=null;
			}
		}
		p_SetPosition((int)m_showStartPos.m_x,(int)m_showStartPos.m_y);
		return 0;
	}
	public int p_startHiding(){
		// Unlike showing, the position is not reset here. The slide starts from wherever the
		// widget is.
		m_hideStartTime_=bb_Framework.g_GameTime;
		if(bb_math.g_Abs2(m_hideAccelValue)>0.0f){
			m_hideAccel=new c_CAccelObject().m_new();
			m_hideAccel.m_SpeedAccel=m_hideAccelValue;
			if(bb_math.g_Abs2(m_hideEndPos.m_x-m_x)>0.0f){
				m_hideAxis=1;
				m_hideAccel.m_Target=m_hideEndPos.m_x;
			}
			if(bb_math.g_Abs2(m_hideEndPos.m_y-m_y)>0.0f){
				m_hideAxis=2;
				m_hideAccel.m_Target=m_hideEndPos.m_y;
			}
		}
		return 0;
	}
	public c_CGuiWidget p_ApplyXmlSettings(c_XMLElement t_node){
		c_CVector t_pos=t_node.p_GetAttribute2("pos",new c_CVector().m_new(0.0f,0.0f));
		this.m_x=(int)t_pos.m_x;
		this.m_y=(int)t_pos.m_y;
		// If show_start_pos is absent it defaults to pos, so no slide-in happens. hide_end_pos
		// likewise defaults to the show start position.
		m_showStartPos=t_node.p_GetAttribute2("show_start_pos",t_pos);
		m_showStartTime=t_node.p_GetAttribute3("show_start_time",0);
		m_showAccelValue=t_node.p_GetAttribute4("show_accel",0.0f);
		m_impulseValue=t_node.p_GetAttribute3("bounce",-1);
		m_hideEndPos=t_node.p_GetAttribute2("hide_end_pos",m_showStartPos);
		m_hideStartTime=t_node.p_GetAttribute3("hide_start_time",0);
		m_hideAccelValue=t_node.p_GetAttribute4("hide_accel",0.0f);
		return null;
	}
	public c_CGuiWidget(){
		m_showStartTime_=0;
		m_showAccelValue=.0f;
		m_showAccel=null;
		m_showStartPos=null;
		m_showAxis=0;
		m_impulseValue=0;
		m_showStartTime=0;
		m_hideAccel=null;
		m_hideStartTime_=0;
		m_hideStartTime=0;
		m_hideAxis=0;
		m_hideEndPos=null;
		m_hideAccelValue=.0f;
	}
}
