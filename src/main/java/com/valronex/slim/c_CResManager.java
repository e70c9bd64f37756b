/*
 * Keeps a global list of resource descriptors, each with a name, file name and scope. It loads
 * them one scope at a time and hands out their loaded data by name. The m_ResLoad* methods only
 * build a descriptor of the right subtype, fill in its settings and append it through
 * m_ResAddData; none of them loads anything. m_LoadScope queues a scope and sets m_LoadingProcess.
 * m_DoLoading then loads that scope in steps, and m_DrawLoading marks each step as drawn so the
 * next step may run. m_Resources and m_ScopesToLoad are used without null checks, so they must be
 * non-null before any call.
 */
package com.valronex.slim;

class c_CResManager {
    
    /**
     * The three strings are lowercased and stored on the descriptor before the duplicate check, so
     * even a rejected descriptor carries them. The method returns 0 whether or not the descriptor
     * was added.
     */
    public static int m_ResAddData(String fileName,String resName,c_TRes resource,String scope) {
        fileName=fileName.toLowerCase();
        resName=resName.toLowerCase();
        scope=scope.toLowerCase();
        resource.m_FileName=fileName;
        resource.m_name=resName;
        resource.m_Scope=scope;
        {
            c_Enumerator it=c_CResManager.m_Resources.p_ObjectEnumerator();
            while(it.p_HasNext()){
                c_TRes res=it.p_NextObject();
                // An entry counts as a duplicate only if it has the same name and its data is
                // non-null. A same-name entry that is not loaded yet does not block the new one,
                // so two entries can share a name.
                if(res.m_name.compareTo(resName)==0 && res.m_data!=null){
                    bb_std_lang.print("File already loaded "+fileName);
                    return 0;
                }
            }
        }
        c_CResManager.m_Resources.p_AddLast2(resource);
        return 0;
    }
    /**
     * The settings are written after m_ResAddData, which still works because the list holds this
     * same object. The descriptor is returned even when it was rejected as a duplicate.
     */
    public static c_TRes m_ResLoadImage(String fileName,String resName,String scope,int midHandle,int handleX,int handleY,String mask,int frames,int frameWidth,int frameHeight) {
        c_TResImage tempres=new c_TResImage().m_new();
        c_CResManager.m_ResAddData(fileName,resName,tempres,scope);
        tempres.m_MidHandle=midHandle;
        tempres.m_mask=mask;
        tempres.m_HandleX=handleX;
        tempres.m_HandleY=handleY;
        tempres.m_frames=frames;
        tempres.m_FrameWidth=frameWidth;
        tempres.m_FrameHeight=frameHeight;
        return tempres;
    }
    public static int m_ResLoadImageFont(String fileName,String resName,String scope,int size) {
        c_TResImageFont tempres=new c_TResImageFont().m_new();
        c_CResManager.m_ResAddData(fileName,resName,tempres,scope);
        tempres.m_Size=size;
        return 0;
    }
    public static int m_ResLoadEffect(String fileName,String resName,String scope) {
        c_TResEffect tempres=new c_TResEffect().m_new();
        c_CResManager.m_ResAddData(fileName,resName,tempres,scope);
        return 0;
    }
    public static int m_ResLoadSound(String fileName,String resName,int loop,String scope) {
        c_TResSound tempres=new c_TResSound().m_new();
        tempres.m_Loop=loop;
        c_CResManager.m_ResAddData(fileName,resName,tempres,scope);
        return 0;
    }
    public static int m_ResLoadAnimImage(String fileName,String resName,int frameWidth,int frameHeight,int framesNum,int animSpeed,int midHandle,String scope,int handleX,int handleY) {
        c_CResAnimImage tempres=new c_CResAnimImage().m_new();
        tempres.m_FrameWidth=frameWidth;
        tempres.m_FrameHeight=frameHeight;
        tempres.m_FramesNum=framesNum;
        tempres.m_MidHandle=midHandle;
        tempres.m_HandleX=handleX;
        tempres.m_HandleY=handleY;
        tempres.m_AnimSpeed=animSpeed;
        c_CResManager.m_ResAddData(fileName,resName,tempres,scope);
        return 0;
    }
    static c_List m_Resources;
    /**
     * The same scope is not checked for, so queuing it twice puts it in the queue twice.
     */
    public static int m_LoadScope(String tscope) {
        c_CResManager.m_ScopesToLoad.p_AddLast3(tscope.toLowerCase());
        c_CResManager.m_LoadingProcess=1;
        return 0;
    }
    static c_StringList m_ScopesToLoad;
    static int m_LoadingMax;
    static float m_LoadingPos;
    static float m_LoadingDrawed;
    // Loads resources of the first queued scope; unless instant, stops early so the progress can be drawn.
    public static int m_DoLoading(int instant) {
        // Progress share, in percent, for each loaded resource. With m_LoadingMax 50 it is 2.0. If
        // m_LoadingMax is 0, float division makes it infinite.
        float tslice=100.0f/(float)c_CResManager.m_LoadingMax;
        // When not instant, work runs only after m_DrawLoading has caught up with m_LoadingPos.
        if(!(c_CResManager.m_LoadingDrawed<c_CResManager.m_LoadingPos) || instant!=0){
            String tscope=c_CResManager.m_ScopesToLoad.p_First();
            // An empty first name skips all work and leaves both the queue and m_LoadingProcess
            // unchanged.
            if(tscope.compareTo("")!=0){
                c_Enumerator it1=c_CResManager.m_Resources.p_ObjectEnumerator();
                while(it1.p_HasNext()){
                    c_TRes res=it1.p_NextObject();
                    // Resources that are already loaded are skipped, so a call that returned early
                    // resumes with the next unloaded resource.
                    if(res.m_Scope.toLowerCase().compareTo(tscope)==0 && res.p_IsLoaded()==0){
                        c_CResManager.m_LoadingPos=c_CResManager.m_LoadingPos+tslice;
                        res.p_Load();
                        // With a slice of 2 and nothing drawn yet, the first load brings the
                        // position to 2 (2 > 2 is false). The second brings it to 4, so the method
                        // returns and waits for a draw.
                        if(instant==0 && c_CResManager.m_LoadingPos-c_CResManager.m_LoadingDrawed>2.0f){
                            return 0;
                        }
                    }
                }
                // The scope leaves the queue only after a full pass with no early return.
                c_CResManager.m_ScopesToLoad.p_RemoveFirst();
                // In instant mode each remaining scope is loaded by recursion, one level per
                // queued scope.
                if(c_CResManager.m_ScopesToLoad.p_Count()>0 && instant!=0){
                    c_CResManager.m_DoLoading(instant);
                }
                // In stepped mode a following scope waits for the next call, and loading stays
                // flagged until the queue is empty.
                if(c_CResManager.m_ScopesToLoad.p_Count()==0){
                    c_CResManager.m_LoadingProcess=0;
                }
                return 0;
            }
        }
        return 0;
    }
    static int m_LoadingProcess;
    /**
     * Returns the data of the first entry with this lowercased name whose data is non-null.
     * Entries that are not loaded are never returned.
     */
    public static Object m_GetData(String resName,int errOff) {
        resName=resName.toLowerCase();
        {
            c_Enumerator it=c_CResManager.m_Resources.p_ObjectEnumerator();
            while(it.p_HasNext()){
                c_TRes res=it.p_NextObject();
                if(res.m_name.compareTo(resName)==0 && res.m_data!=null){
                    return res.m_data;
                }
            }
        }
        // compareTo("") is positive for any non-empty name, so an empty name is never reported.
        // Setting errOff suppresses the report.
        if(resName.compareTo("")>0 && errOff==0){
            bb_std_lang.error("Not found "+resName);
        }
        return null;
    }
    /**
     * A missing name is reported through m_GetData. Data of another type gives null without a
     * report.
     */
    public static c_BitmapFont m_GetBitmapFont(String resName) {
        Object tdata=c_CResManager.m_GetData(resName,0);
        if((tdata) instanceof c_BitmapFont ){
            return (c_BitmapFont)tdata;
        }
        return null;
    }
    public static c_Image m_GetImage(String resName,int errOff) {
        Object tdata=c_CResManager.m_GetData(resName,errOff);
        if((tdata) instanceof c_Image ){
            return (c_Image)tdata;
        }
        return null;
    }
    public static c_Sound m_GetSound(String resName) {
        Object tdata=c_CResManager.m_GetData(resName,0);
        if((tdata) instanceof c_Sound ){
            return (c_Sound)tdata;
        }
        return null;
    }
    public static c_CEffect m_GetEffect(String resName) {
        Object tdata=c_CResManager.m_GetData(resName,0);
        if((tdata) instanceof c_CEffect ){
            return (c_CEffect)tdata;
        }
        return null;
    }
    /**
     * Draws every loaded image at the origin in black, with all frames 1..FramesNum-1 for animated
     * images (frame 0 is the first draw). It then clears the screen, so none of these draws stays
     * visible.
     */
    public static int m_DrawAllImages() {
        bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
        c_Enumerator it=c_CResManager.m_Resources.p_ObjectEnumerator();
        while(it.p_HasNext()){
            c_TRes res=it.p_NextObject();
            if(res.p_IsLoaded()!=0){
                c_Image image=null;
                if(res.m_data instanceof c_Image){
                    image=(c_Image)res.m_data;
                }
                if(image!=null){
                    bb_graphics.g_DrawImage(image,0.0f,0.0f,0);
                    c_CResAnimImage animImage=null;
                    if(res instanceof c_CResAnimImage){
                        animImage=(c_CResAnimImage)res;
                    }
                    if(animImage!=null){
                        for(int fr=1;fr<=animImage.m_FramesNum-1;++fr){
                            bb_graphics.g_DrawImage(image,0.0f,0.0f,fr);
                        }
                    }
                }
            }
        }
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        bb_graphics.g_Cls(0.0f,0.0f,0.0f);
        return 0;
    }
    static c_CLoadingBase m_Loading;
    public static int m_DrawLoading() {
        if(c_CResManager.m_Loading!=null){
            c_CResManager.m_Loading.p_Draw2(c_CResManager.m_LoadingPos);
        }
        // The drawn position is set even when there is no m_Loading screen, so stepped loading
        // never stalls for want of one.
        c_CResManager.m_LoadingDrawed=c_CResManager.m_LoadingPos;
        return 0;
    }
    /**
     * Same match rule as m_GetData, but it returns the descriptor itself and never reports a
     * missing name.
     */
    public static Object m_GetRes(String resName) {
        resName=resName.toLowerCase();
        {
            c_Enumerator it=c_CResManager.m_Resources.p_ObjectEnumerator();
            while(it.p_HasNext()){
                c_TRes res=it.p_NextObject();
                if(res.m_name.compareTo(resName)==0 && res.m_data!=null){
                    return res;
                }
            }
        }
        return null;
    }
}
