/*
 * Shows the levels of the selected pack as four side-by-side screens of nine cells, which the
 * player scrolls through with buttons, keys or a mouse drag. Cells numbered above the opened count
 * are drawn locked and cannot be picked. Every frame, p_Update runs any action that was waiting
 * for the hide to finish and enables the arrow buttons. It also turns a drag into a screen change
 * or a tap into a level pick, and maps four key codes to button codes 1 to 4. p_Draw places the
 * screens by m_xdifCurrent, which p_Update eases toward a target offset. m_selectedScreen is
 * static, so the screen shown survives reopening.
 */
package com.valronex.slim;

class c_CSelectLevel extends c_CWindow{
    /**
     * Highest playable level number. It is refreshed from the user's game data in p_startShowing.
     */
    int m_maxOpenedLevel=3;
    /**
     * Current horizontal offset of the screen strip. At rest it equals -m_selectedScreen*420.
     */
    float m_xdifCurrent=.0f;
    /**
     * Button code waiting for the hide to finish. 0 means nothing is pending.
     */
    int m_AfterHideAction=0;
    int m_selectedLevel=0;
    c_CButtonWidget m_buttonLeft;
    c_CButtonWidget m_buttonRight;
    /**
     * X position where the current press started. 0 means no press. -1 marks a press already used
     * by a swipe: it stays -1 until release, so that press neither scrolls again nor counts as a
     * tap.
     */
    int m_mouseDownX;
    static int m_selectedScreen;
    /**
     * Clamps to the four screens, 0..3. For example, -1 becomes 0 and 5 becomes 3.
     */
    public int p_SetSelectedScreen(int tscreen){
        if(tscreen>3){
            tscreen=3;
        }
        if(tscreen<0){
            tscreen=0;
        }
        c_CSelectLevel.m_selectedScreen=tscreen;
        return 0;
    }
    c_CSelectLevel(){
        super();
        m_buttonLeft=null;
        m_buttonRight=null;
        m_mouseDownX=0;
    }
    public c_CSelectLevel m_new(){
        super.m_new();
        m_id="window_select_level";
        this.p_SetSelectedScreen(c_CSelectLevel.m_selectedScreen);
        return this;
    }
    public int p_startShowing(){
        m_maxOpenedLevel=bb_UserOptions.g_currentUser.m_GameData.p_GetPackLevel(c_CSelectPack.m_selectedPack);
        // Starting at the device width makes the strip slide in from the right toward its negative
        // target.
        m_xdifCurrent=(float)bb_std.g_VirtualDeviceWidth;
        super.p_startShowing();
        c_CGamefield.m_PauseGameMusic();
        c_CMainMenu.m_ResumeBackSong();
        return 0;
    }
    /**
     * Play (1) and back (4) act in two passes. The first only records the action and starts
     * hiding; p_Update calls again once m_state is 0, which then runs it. Codes 2 and 3 scroll one
     * screen at once. Presses made while a recorded action waits for the hide are ignored.
     */
    public int p_DePress(int buttonType){
        if(m_AfterHideAction==0 && (buttonType==1 || buttonType==4)){
            m_AfterHideAction=buttonType;
            this.p_startHiding();
        }else if(m_AfterHideAction==0 || m_state==0){
            m_AfterHideAction=0;
            if(buttonType==2){
                this.p_SetSelectedScreen(c_CSelectLevel.m_selectedScreen-1);
            }else{
                if(buttonType==3){
                    this.p_SetSelectedScreen(c_CSelectLevel.m_selectedScreen+1);
                }else{
                    if(buttonType==1){
                        this.p_SetHided(1);
                        bb_AppClass.g_gameField.m_levelNum=m_selectedLevel;
                        bb_AppClass.g_gameField.p_LoadLevel(1);
                        bb_AppClass.g_gameField.p_SetHided(0);
                    }else{
                        if(buttonType==4){
                            this.p_SetHided(1);
                            bb_AppClass.g_selectPack.p_SetHided(0);
                            bb_AppClass.g_selectPack.p_startShowing();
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
        if(c_CSelectLevel.m_selectedScreen==0){
            m_buttonLeft.p_SetEnable(0);
        }else{
            m_buttonLeft.p_SetEnable(1);
        }
        if(c_CSelectLevel.m_selectedScreen==3){
            m_buttonRight.p_SetEnable(0);
        }else{
            m_buttonRight.p_SetEnable(1);
        }
        int mousedif=0;
        if(m_mouseDownX>0){
            mousedif=bb_std.g_VirtualMouseX()-m_mouseDownX;
        }
        // Target offset plus the live drag. Screen 2 dragged 30 px to the right gives -840+30 =
        // -810.
        float cax=(float)(-c_CSelectLevel.m_selectedScreen*420)+(float)(mousedif);
        if(m_state==2){
            // While m_state is 2 the strip slides off to the right edge.
            cax=(float)bb_std.g_VirtualDeviceWidth;
        }
        m_xdifCurrent=bb_std.g_CurveValueDt(m_xdifCurrent,cax,10.0f,deltatime);
        if(bb_input.g_MouseDown(0)!=0 && m_mouseDownX==0){
            m_mouseDownX=bb_std.g_VirtualMouseX();
        }
        // On release, a press counts as a tap only if it moved less than 10 px and the strip is
        // within 1 px of its target, so taps made during scrolling are ignored.
        if(bb_input.g_MouseDown(0)==0 && m_AfterHideAction==0){
            if(bb_math.g_Abs(mousedif)<10){
                if(m_mouseDownX>0 && bb_math.g_Abs2(cax-m_xdifCurrent)<1.0f){
                    int mousepos_x=bb_std.g_VirtualMouseX();
                    int mousepos_y=bb_std.g_VirtualMouseY();
                    // 3x3 grid of 110px level cells
                    if(mousepos_x>166 && mousepos_y>46 && mousepos_x<496 && mousepos_y<376){
                        // For example, x=300 and y=200 give ci=134/110=1 and cj=154/110=1. On
                        // screen 1 that is level 1+1+3+9 = 14.
                        int ci=(mousepos_x-166) / (110);
                        int cj=(mousepos_y-46) / (110);
                        int lev=ci+1+cj*3+c_CSelectLevel.m_selectedScreen*9;
                        // Taps on locked cells do nothing.
                        if(lev<=m_maxOpenedLevel){
                            m_selectedLevel=lev;
                            this.p_DePress(1);
                        }
                    }
                }
            }
            m_mouseDownX=0;
        }
        // A drag of more than 50 px moves one screen against the drag direction: dragging right
        // (positive) goes to the previous screen.
        if(bb_math.g_Abs(mousedif)>50){
            this.p_SetSelectedScreen(c_CSelectLevel.m_selectedScreen-bb_math.g_Sgn(mousedif));
            m_mouseDownX=-1;
        }
        if(bb_input.g_KeyHit(13)!=0){
            // This key skips the grid and picks the highest opened level.
            m_selectedLevel=m_maxOpenedLevel;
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
    /**
     * Draws the nine cells of screen num_screen starting at x=tx, numbered the same way as the tap
     * hit test. Open cells show their number, plus up to three stars from the saved star count.
     * The highest opened cell shows a pulsing play image instead of its number, and locked cells
     * show a locker image.
     */
    public int p_DrawScreen(int num_screen,int tx){
        for(int xx=0;xx<=2;xx=xx+1){
            for(int yy=0;yy<=2;yy=yy+1){
                int texp_x=tx+xx*110;
                int texp_y=yy*110+46;
                int tlevnum=yy*3+xx+num_screen*9+1;
                String lf=String.valueOf(tlevnum);
                bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_LEVEL_BORD,(float)(texp_x),(float)(texp_y),0);
                if(tlevnum<=m_maxOpenedLevel){
                    if(tlevnum==m_maxOpenedLevel){
                        // The cosine runs over Millisecs/3 degrees, so one full pulse takes 1080
                        // ms and ar stays within 0.95..1.05. Scaling x by ar and y by 1/ar keeps
                        // the image's area about the same.
                        float ar=(float)Math.cos(bb_app.g_Millisecs()/3.0f * bb_std_lang.D2R)*0.05f+1.0f;
                        bb_std.g_SetScale(1.0f*ar,1.0f*(1.0f/ar));
                        bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_LEVEL_PLAY,(float)(texp_x+19),(float)(texp_y+20),0);
                        bb_std.g_SetScale(1.0f,1.0f);
                    }else{
                        bb_FontClass.g_TextDraw(lf,(float)(texp_x+45-bb_FontClass.g_TextWidth(lf) / 2),(float)(texp_y+55-bb_FontClass.g_TextHeight(lf) / 2));
                    }
                    int starcount=bb_UserOptions.g_currentUser.m_GameData.p_GetLevelStar(c_CSelectPack.m_selectedPack,tlevnum);
                    if(starcount>0){
                        bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_STAR,texp_x+22,texp_y+87,0);
                    }
                    if(starcount>1){
                        bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_STAR,texp_x+38,texp_y+86,0);
                    }
                    if(starcount>2){
                        bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_STAR,texp_x+54,texp_y+87,0);
                    }
                }else{
                    bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_LOCKER,texp_x+19,texp_y+20,0);
                }
            }
        }
        return 0;
    }
    public int p_Draw(){
        bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_INTERFACE_LAYER,.0f,.0f,0);
        int cax=(int)(m_xdifCurrent);
        // Screens sit 420 px apart, starting at the offset plus 166. At rest the selected screen
        // lands at x=166, the left edge of the hit-test box.
        for(int i=0;i<=3;i=i+1){
            this.p_DrawScreen(i,cax+166);
            cax=cax+420;
        }
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        cax=0;
        // Four page dots, 40 px apart from x=247, with the current screen highlighted.
        for(int i=0;i<=3;i=i+1){
            if(i==c_CSelectLevel.m_selectedScreen){
                bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_SCROLL_SELECT,(float)(cax+247),410.0f,0);
            }else{
                bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_MENU_SCROLL_POINT,(float)(cax+247),410.0f,0);
            }
            cax=cax+40;
        }
        return 0;
    }
    /**
     * Button codes 2, 3 and 4 go to p_DePress. The left and right buttons are kept so p_Update can
     * disable them at the ends.
     */
    public int p_AddedToManager(){
        m_buttonLeft=bb_DialogHelper.g_AddButton(this,"left",2,1);
        m_buttonRight=bb_DialogHelper.g_AddButton(this,"right",3,1);
        bb_DialogHelper.g_AddButton(this,"menu",4,1);
        bb_DialogHelper.g_AddLabels(this,"");
        return 0;
    }
}
