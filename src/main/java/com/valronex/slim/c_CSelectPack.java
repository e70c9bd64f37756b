/*
 * Lets the player choose one of five level packs, shown as a sliding strip of pack images with
 * page dots and the count of opened levels. Play (1) and back (4) are deferred: they record the
 * code and start hiding, and p_Update calls p_DePress again once m_state is 0 to run them. Codes 2
 * and 3 change the pack at once. Play passes m_selectedPack to the game field as its level set and
 * opens level selection. Packs above m_maxOpenedPack disable the play button and its key.
 */
package com.valronex.slim;

class c_CSelectPack extends c_CWindow{
    /**
     * Indexed by pack number 1..5. Slot 0 stays null.
     */
    c_Image[] m_packImage=new c_Image[6];
    int m_AfterHideAction=0;
    c_CButtonWidget m_buttonLeft;
    c_CButtonWidget m_buttonRight;
    int m_mouseDownX;
    float m_xdifCurrent;
    int m_maxOpenedPack=0;
    c_CButtonWidget m_buttonPlay;
    static int m_selectedPack;
    /**
     * Clamps to the five packs, 1..5.
     */
    public int p_SetSelectedPack(int tscreen){
        if(tscreen>5){
            tscreen=5;
        }
        if(tscreen<1){
            tscreen=1;
        }
        c_CSelectPack.m_selectedPack=tscreen;
        return 0;
    }
    c_CSelectPack(){
        super();
        m_buttonLeft=null;
        m_buttonRight=null;
        m_mouseDownX=0;
        m_xdifCurrent=.0f;
        m_buttonPlay=null;
    }
    public c_CSelectPack m_new(){
        super.m_new();
        m_id="window_select_pack";
        this.p_SetSelectedPack(c_CSelectPack.m_selectedPack);
        for(int ii=1;ii<=5;ii=ii+1){
            // Looks up names "IMAGE_MENU_SET_01" to "...05". A missing image is reported because
            // errOff is 0.
            m_packImage[ii]=c_CResManager.m_GetImage("IMAGE_MENU_SET_0"+String.valueOf(ii),0);
        }
        return this;
    }
    public int p_DePress(int buttonType){
        // The second pass for play or back comes from p_Update once m_state is 0. Arrow presses
        // made while an action is pending are ignored.
        if(m_AfterHideAction==0 && (buttonType==1 || buttonType==4)){
            m_AfterHideAction=buttonType;
            this.p_startHiding();
        }else if(m_AfterHideAction==0 || m_state==0){
            m_AfterHideAction=0;
            if(buttonType==2){
                this.p_SetSelectedPack(c_CSelectPack.m_selectedPack-1);
            }else{
                if(buttonType==3){
                    this.p_SetSelectedPack(c_CSelectPack.m_selectedPack+1);
                }else{
                    if(buttonType==1){
                        this.p_SetHided(1);
                        bb_AppClass.g_gameField.m_levelSet=c_CSelectPack.m_selectedPack;
                        bb_AppClass.g_selectLevel.p_SetHided(0);
                        bb_AppClass.g_selectLevel.p_startShowing();
                    }else{
                        if(buttonType==4){
                            this.p_SetHided(1);
                            bb_AppClass.g_mainMenu.p_SetHided(0);
                            bb_AppClass.g_mainMenu.p_startShowing();
                        }
                    }
                }
            }
        }
        return 0;
    }
    public int p_Update(float deltatime){
        super.p_Update(deltatime);
        if(m_AfterHideAction>0 && m_state==0){
            this.p_DePress(m_AfterHideAction);
        }
        if(c_CSelectPack.m_selectedPack==1){
            m_buttonLeft.p_SetEnable(0);
        }else{
            m_buttonLeft.p_SetEnable(1);
        }
        if(c_CSelectPack.m_selectedPack==5){
            m_buttonRight.p_SetEnable(0);
        }else{
            m_buttonRight.p_SetEnable(1);
        }
        if(bb_input.g_MouseDown(0)!=0 && m_mouseDownX==0){
            m_mouseDownX=bb_std.g_VirtualMouseX();
        }
        // Release resets the start point before mousedif is computed, so a drag takes effect only
        // while held, and this screen has no tap selection.
        if(bb_input.g_MouseDown(0)==0){
            m_mouseDownX=0;
        }
        int mousedif=0;
        if(m_mouseDownX>0){
            mousedif=bb_std.g_VirtualMouseX()-m_mouseDownX;
        }
        // Dragging more than 50 px right selects the previous pack. Setting -1 stops the same
        // press from scrolling again until release.
        if(bb_math.g_Abs(mousedif)>50){
            this.p_SetSelectedPack(c_CSelectPack.m_selectedPack-bb_math.g_Sgn(mousedif));
            m_mouseDownX=-1;
        }
        // The draw loop places pack i at m_xdifCurrent + i*410 + 122. With the target -pack*410,
        // the selected pack rests at x=122.
        float cax=(float)(-c_CSelectPack.m_selectedPack*410)+(float)(mousedif);
        if(m_state==2){
            // While m_state is 2 the strip eases toward 420 and slides right.
            cax=420.0f;
        }
        m_xdifCurrent=bb_std.g_CurveValueDt(m_xdifCurrent,cax,10.0f,deltatime);
        if(c_CSelectPack.m_selectedPack>m_maxOpenedPack){
            m_buttonPlay.p_SetEnable(0);
        }else{
            m_buttonPlay.p_SetEnable(1);
        }
        if(bb_input.g_KeyHit(13)!=0 && c_CSelectPack.m_selectedPack<=m_maxOpenedPack){
            this.p_DePress(1);
        }
        if(bb_input.g_KeyHit(37)!=0){
            this.p_DePress(2);
        }
        if(bb_input.g_KeyHit(39)!=0){
            this.p_DePress(3);
        }
        if(bb_input.g_KeyHit(27)!=0){
            this.p_DePress(4);
        }
        return 0;
    }
    public int p_startShowing(){
        // Starting at 0 makes the strip slide from the right. For pack 3 it eases from 0 to -1230.
        m_xdifCurrent=.0f;
        m_maxOpenedPack=bb_UserOptions.g_currentUser.m_GameData.p_GetMaxOpenedPack();
        super.p_startShowing();
        return 0;
    }
    public int p_Draw(){
        bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_INTERFACE_LAYER,.0f,.0f,0);
        int cax=(int)(m_xdifCurrent);
        for(int i=1;i<=5;i=i+1){
            cax=cax+410;
            if(i==c_CSelectPack.m_selectedPack){
                bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
            }else{
                bb_graphics.g_SetColor(128.0f,128.0f,128.0f);
            }
            bb_std.g_ImageDraw(m_packImage[i],(float)(cax+122),47.0f,0);
        }
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        cax=0;
        for(int i=1;i<=5;i=i+1){
            if(i==c_CSelectPack.m_selectedPack){
                bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_SCROLL_SELECT,(float)(cax+247),410.0f,0);
            }else{
                bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_SCROLL_POINT,(float)(cax+247),410.0f,0);
            }
            cax=cax+40;
        }
        // Opened levels of the selected pack, shown out of 36.
        bb_FontClass.g_TextDraw(String.valueOf(bb_UserOptions.g_currentUser.m_GameData.p_GetPackLevel(c_CSelectPack.m_selectedPack))+"/36",260.0f,280.0f);
        return 0;
    }
    public int p_AddedToManager(){
        m_buttonPlay=bb_DialogHelper.g_AddButton(this,"play",1,1);
        // The play button shows the locker image while disabled for an unopened pack.
        m_buttonPlay.m_DisableImage=bb_ResHelper.g_IMAGE_MENU_LOCKER;
        m_buttonLeft=bb_DialogHelper.g_AddButton(this,"left",2,1);
        m_buttonRight=bb_DialogHelper.g_AddButton(this,"right",3,1);
        bb_DialogHelper.g_AddButton(this,"menu",4,1);
        bb_DialogHelper.g_AddLabels(this,"");
        return 0;
    }
}
