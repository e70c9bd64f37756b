/*
 * Holds references to fonts, images, sounds and effects in package-visible static fields that
 * other code in the package can read directly. Each of the three extract methods fills one set of
 * fields by asking c_CResManager for each resource, using a string key that is the field name
 * without its g_ prefix: g_ResExtractInitScope sets the fonts, g_ResExtractGameScope the field,
 * object, hint, player, sound, particle and effect fields, and g_ResExtractMenuScope the dialog
 * and menu images. No field is set by more than one method, and nothing in this class ties one
 * call to another. A field reads as null until the method that sets it has run, and every later
 * call of that method replaces the references it set.
 */
package com.valronex.slim;

/**
 * Every member is static and nothing here creates an instance, so the class is only a shared
 * holder; all of its state lives in these fields and is visible to any code in the package.
 */
class bb_ResHelper {
    /**
     * Fonts are set only by g_ResExtractInitScope, so code that draws text before that call reads
     * null here.
     */
    static c_BitmapFont g_FONT_MAIN;
    static c_BitmapFont g_FONT_POINTS;
    static c_BitmapFont g_FONT_BUTTON;
    static c_BitmapFont g_FONT_SMALL;
    /**
     * Declared next to the fonts but assigned only in g_ResExtractMenuScope, not in
     * g_ResExtractInitScope, so it stays null after the init call alone and needs the menu call
     * first.
     */
    static c_Image g_IMAGE_MENU_MAINLOGO;

    /**
     * Fetches the four fonts from c_CResManager by name and stores them in the static font fields;
     * calling it again replaces all four references with whatever the manager returns at that
     * time.
     */
    public static int g_ResExtractInitScope() {
        // The key passed is always the field name without the g_ prefix; renaming a field leaves
        // its lookup unchanged, while editing the string changes which resource is fetched.
        g_FONT_MAIN = c_CResManager.m_GetBitmapFont("FONT_MAIN");
        g_FONT_POINTS = c_CResManager.m_GetBitmapFont("FONT_POINTS");
        g_FONT_BUTTON = c_CResManager.m_GetBitmapFont("FONT_BUTTON");
        g_FONT_SMALL = c_CResManager.m_GetBitmapFont("FONT_SMALL");
        // Always returns 0, whatever the lookups returned, so callers cannot use the result to
        // tell whether any font was found.
        return 0;
    }

    /**
     * From here to the effect fields, every field is set only by g_ResExtractGameScope and reads
     * null until that method has run.
     */
    static c_Image g_IMAGE_GAMEFIELD_BACK_EMPTY;
    static c_Image g_IMAGE_GAMEFIELD_HINT_HAND;
    /**
     * Two parallel numbered series, 01 to 05 and 11 to 15, each with its own lookup key; adding a
     * member to one series means adding a field, a lookup line with a matching key, and usually a
     * partner in the other series.
     */
    static c_Image g_IMAGE_GAMEFIELD_BACK_01;
    static c_Image g_IMAGE_GAMEFIELD_BACK_02;
    static c_Image g_IMAGE_GAMEFIELD_BACK_03;
    static c_Image g_IMAGE_GAMEFIELD_BACK_04;
    static c_Image g_IMAGE_GAMEFIELD_BACK_05;
    static c_Image g_IMAGE_GAMEFIELD_BACK_11;
    static c_Image g_IMAGE_GAMEFIELD_BACK_12;
    static c_Image g_IMAGE_GAMEFIELD_BACK_13;
    static c_Image g_IMAGE_GAMEFIELD_BACK_14;
    static c_Image g_IMAGE_GAMEFIELD_BACK_15;
    /**
     * Object images; each field has its own key, so two fields never share a lookup even when
     * their names differ only by a suffix.
     */
    static c_Image g_IMAGE_OBJECT_DEATH;
    static c_Image g_IMAGE_OBJECT_MOVEDHOR;
    static c_Image g_IMAGE_OBJECT_MOVEDVER;
    static c_Image g_IMAGE_OBJECT_STOPPER;
    static c_Image g_IMAGE_OBJECT_BLOCK;
    static c_Image g_IMAGE_OBJECT_BLOCK1;
    static c_Image g_IMAGE_OBJECT_BLOCK2;
    static c_Image g_IMAGE_OBJECT_BLOCK3;
    static c_Image g_IMAGE_OBJECT_BLOCK4;
    static c_Image g_IMAGE_OBJECT_BLOCK5;
    /**
     * Switch images are numbered 1 to 4 with no plain SWITCH_ON field, so code choosing one by
     * number has to map the number to one of these four fields itself.
     */
    static c_Image g_IMAGE_OBJECT_SWITCH_ON_1;
    static c_Image g_IMAGE_OBJECT_SWITCH_ON_2;
    static c_Image g_IMAGE_OBJECT_SWITCH_ON_3;
    static c_Image g_IMAGE_OBJECT_SWITCH_ON_4;
    /**
     * Step images run from 1 to 3, a separate numbered series from the switch and teleport images.
     */
    static c_Image g_IMAGE_OBJECT_STEP1;
    static c_Image g_IMAGE_OBJECT_STEP2;
    static c_Image g_IMAGE_OBJECT_STEP3;
    static c_Image g_IMAGE_OBJECT_KEY;
    static c_Image g_IMAGE_OBJECT_LOCKER;
    /**
     * The visible and the invisible variant are two separate lookups with two keys, not one image
     * reused.
     */
    static c_Image g_IMAGE_OBJECT_BLOCK_TO_HIDE;
    static c_Image g_IMAGE_OBJECT_BLOCK_TO_HIDE_INVISIBLE;
    static c_Image g_IMAGE_OBJECT_FINISH;
    static c_Image g_IMAGE_OBJECT_STAR;
    static c_Image g_IMAGE_OBJECT_ARROW;
    static c_Image g_IMAGE_OBJECT_PLAYER_MOVE;
    /**
     * Teleport images numbered 1 to 3, matching the three teleport sounds declared further down.
     */
    static c_Image g_IMAGE_OBJECT_TELEPORT_1;
    static c_Image g_IMAGE_OBJECT_TELEPORT_2;
    static c_Image g_IMAGE_OBJECT_TELEPORT_3;
    /**
     * Hint images; the single-letter suffixes R, L, D and U are kept exactly as written in both
     * the field names and their keys.
     */
    static c_Image g_IMAGE_HINT_HELPER;
    static c_Image g_IMAGE_HINT_BALL;
    static c_Image g_IMAGE_HINT_TARGET;
    static c_Image g_IMAGE_HINT_GOOD;
    static c_Image g_IMAGE_HINT_R;
    static c_Image g_IMAGE_HINT_L;
    static c_Image g_IMAGE_HINT_D;
    static c_Image g_IMAGE_HINT_U;
    static c_Image g_IMAGE_HINT_BOX;
    static c_Image g_IMAGE_HINT_CLOUD;
    static c_Image g_IMAGE_HINT_DEATH;
    static c_Image g_IMAGE_HINT_EAT_BERRY;
    static c_Image g_IMAGE_HINT_EAT_KEY;
    static c_Image g_IMAGE_HINT_EXIT;
    static c_Image g_IMAGE_HINT_FIND_CUBE;
    static c_Image g_IMAGE_HINT_LAMP;
    static c_Image g_IMAGE_HINT_MOVE_BOX;
    static c_Image g_IMAGE_HINT_MOVE_DOWN;
    static c_Image g_IMAGE_HINT_MOVE_LEFT;
    static c_Image g_IMAGE_HINT_MOVE_RIGHT;
    static c_Image g_IMAGE_HINT_MOVE_UP;
    static c_Image g_IMAGE_HINT_PIECE_RIGHT;
    static c_Image g_IMAGE_HINT_PIECE_UP;
    static c_Image g_IMAGE_HINT_REMOVE_CUBE;
    static c_Image g_IMAGE_HINT_STEP;
    static c_Image g_IMAGE_HINT_SWITCH;
    static c_Image g_IMAGE_HINT_SWITCHES;
    static c_Image g_IMAGE_HINT_TELEPORT;
    static c_Image g_IMAGE_HINT_TELEPORT_MOVE;
    static c_Image g_IMAGE_HINT_TELEPORT_RED;
    static c_Image g_IMAGE_HINT_TELEPORT_RED_BLUE;
    static c_Image g_IMAGE_HINT_PARTICLE;
    /**
     * Player images, fetched in the same way as the other game images; each pose has its own field
     * and key.
     */
    static c_Image g_IMAGE_PLAYER_MAIN;
    static c_Image g_IMAGE_PLAYER_FLY_DN;
    static c_Image g_IMAGE_PLAYER_FLY_UP;
    static c_Image g_IMAGE_PLAYER_SWALLOW;
    static c_Image g_IMAGE_PLAYER_STOP_RIGHT;
    static c_Image g_IMAGE_PLAYER_STOP_LEFT;
    static c_Image g_IMAGE_PLAYER_STOP_DOWN;
    static c_Image g_IMAGE_PLAYER_STOP_UP;
    static c_Image g_IMAGE_PLAYER_IDLE;
    static c_Image g_IMAGE_PLAYER_AIM_DOWN;
    static c_Image g_IMAGE_PLAYER_AIM_UP;
    static c_Image g_IMAGE_PLAYER_AIM_RIGHT;
    static c_Image g_IMAGE_PLAYER_SAD;
    /**
     * Sounds are held as c_Sound and come from m_GetSound, which takes only a name, unlike the
     * image lookups.
     */
    static c_Sound g_SOUND_STAR_1;
    static c_Sound g_SOUND_STAR_2;
    static c_Sound g_SOUND_STAR_3;
    static c_Sound g_SOUND_TELEPORT_1;
    static c_Sound g_SOUND_TELEPORT_2;
    static c_Sound g_SOUND_TELEPORT_3;
    static c_Sound g_SOUND_BONUSEAT;
    static c_Sound g_SOUND_SHOW_1;
    static c_Sound g_SOUND_SHOW_2;
    static c_Sound g_SOUND_HIDE_1;
    static c_Sound g_SOUND_HIDE_2;
    static c_Sound g_SOUND_LEVELEND;
    static c_Sound g_SOUND_STOPPER;
    static c_Sound g_SOUND_ADDBL_1;
    static c_Sound g_SOUND_ADDBL_2;
    static c_Sound g_SOUND_FALL_GG;
    static c_Sound g_SOUND_MOVED;
    static c_Sound g_SOUND_WALL;
    static c_Sound g_SOUND_HELLOW;
    /**
     * Nine numbered move sounds, 1 to 9, each fetched separately; a caller picking one by number
     * has to map the number to one of these fields.
     */
    static c_Sound g_SOUND_MOVE_1;
    static c_Sound g_SOUND_MOVE_2;
    static c_Sound g_SOUND_MOVE_3;
    static c_Sound g_SOUND_MOVE_4;
    static c_Sound g_SOUND_MOVE_5;
    static c_Sound g_SOUND_MOVE_6;
    static c_Sound g_SOUND_MOVE_7;
    static c_Sound g_SOUND_MOVE_8;
    static c_Sound g_SOUND_MOVE_9;
    /**
     * Particle images declared as 03, 04, 10, 01, 02, 05, 06, 07, 08; there is no 09 field, so a
     * loop over numbers 1 to 10 would find no field for 9.
     */
    static c_Image g_IMAGE_PARTICLE_03;
    static c_Image g_IMAGE_PARTICLE_04;
    static c_Image g_IMAGE_PARTICLE_10;
    static c_Image g_IMAGE_PARTICLE_01;
    static c_Image g_IMAGE_PARTICLE_02;
    static c_Image g_IMAGE_PARTICLE_05;
    static c_Image g_IMAGE_PARTICLE_06;
    static c_Image g_IMAGE_PARTICLE_07;
    static c_Image g_IMAGE_PARTICLE_08;
    /**
     * Effects are held as c_CEffect and come from m_GetEffect by name.
     */
    static c_CEffect g_EFFECT_PLAYER;
    static c_CEffect g_EFFECT_STAR;
    static c_CEffect g_EFFECT_KEY;
    static c_CEffect g_EFFECT_EXIT;
    static c_CEffect g_EFFECT_STARS;
    static c_CEffect g_EFFECT_ICE;
    static c_CEffect g_EFFECT_HERO;
    static c_CEffect g_EFFECT_TELER;
    static c_CEffect g_EFFECT_TELEB;
    static c_CEffect g_EFFECT_STOP;
    static c_CEffect g_EFFECT_STEP;

    /**
     * Fills every game-scope field in one pass: field and object images, hint images, player
     * images, sounds, particle images and then effects. Each line is independent of the others, so
     * the order of lines only decides the order in which the manager is asked, and a lookup that
     * throws leaves every later field in this method with its previous value.
     */
    public static int g_ResExtractGameScope() {
        // Each image lookup here passes 0 as the second argument, the same as all image lookups in
        // this class; a new image field should follow the same call form.
        g_IMAGE_GAMEFIELD_BACK_EMPTY = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_EMPTY", 0);
        g_IMAGE_GAMEFIELD_HINT_HAND = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_HINT_HAND", 0);
        // The background images are fetched in pairs, 01 with 11, 02 with 12 and so on, rather
        // than in declaration order; the fields end up the same either way.
        g_IMAGE_GAMEFIELD_BACK_01 = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_01", 0);
        g_IMAGE_GAMEFIELD_BACK_11 = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_11", 0);
        g_IMAGE_GAMEFIELD_BACK_02 = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_02", 0);
        g_IMAGE_GAMEFIELD_BACK_12 = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_12", 0);
        g_IMAGE_GAMEFIELD_BACK_03 = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_03", 0);
        g_IMAGE_GAMEFIELD_BACK_13 = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_13", 0);
        g_IMAGE_GAMEFIELD_BACK_04 = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_04", 0);
        g_IMAGE_GAMEFIELD_BACK_14 = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_14", 0);
        g_IMAGE_GAMEFIELD_BACK_05 = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_05", 0);
        g_IMAGE_GAMEFIELD_BACK_15 = c_CResManager.m_GetImage("IMAGE_GAMEFIELD_BACK_15", 0);
        // Object lookups follow; each key repeats its field name without the g_ prefix, so the
        // spelling of field and key must be changed together to keep the pattern.
        g_IMAGE_OBJECT_DEATH = c_CResManager.m_GetImage("IMAGE_OBJECT_DEATH", 0);
        g_IMAGE_OBJECT_MOVEDHOR = c_CResManager.m_GetImage("IMAGE_OBJECT_MOVEDHOR", 0);
        g_IMAGE_OBJECT_MOVEDVER = c_CResManager.m_GetImage("IMAGE_OBJECT_MOVEDVER", 0);
        g_IMAGE_OBJECT_STOPPER = c_CResManager.m_GetImage("IMAGE_OBJECT_STOPPER", 0);
        g_IMAGE_OBJECT_BLOCK = c_CResManager.m_GetImage("IMAGE_OBJECT_BLOCK", 0);
        g_IMAGE_OBJECT_BLOCK1 = c_CResManager.m_GetImage("IMAGE_OBJECT_BLOCK1", 0);
        g_IMAGE_OBJECT_BLOCK2 = c_CResManager.m_GetImage("IMAGE_OBJECT_BLOCK2", 0);
        g_IMAGE_OBJECT_BLOCK3 = c_CResManager.m_GetImage("IMAGE_OBJECT_BLOCK3", 0);
        g_IMAGE_OBJECT_BLOCK4 = c_CResManager.m_GetImage("IMAGE_OBJECT_BLOCK4", 0);
        g_IMAGE_OBJECT_BLOCK5 = c_CResManager.m_GetImage("IMAGE_OBJECT_BLOCK5", 0);
        g_IMAGE_OBJECT_SWITCH_ON_1 = c_CResManager.m_GetImage("IMAGE_OBJECT_SWITCH_ON_1", 0);
        g_IMAGE_OBJECT_SWITCH_ON_2 = c_CResManager.m_GetImage("IMAGE_OBJECT_SWITCH_ON_2", 0);
        g_IMAGE_OBJECT_SWITCH_ON_3 = c_CResManager.m_GetImage("IMAGE_OBJECT_SWITCH_ON_3", 0);
        g_IMAGE_OBJECT_SWITCH_ON_4 = c_CResManager.m_GetImage("IMAGE_OBJECT_SWITCH_ON_4", 0);
        g_IMAGE_OBJECT_STEP1 = c_CResManager.m_GetImage("IMAGE_OBJECT_STEP1", 0);
        g_IMAGE_OBJECT_STEP2 = c_CResManager.m_GetImage("IMAGE_OBJECT_STEP2", 0);
        g_IMAGE_OBJECT_STEP3 = c_CResManager.m_GetImage("IMAGE_OBJECT_STEP3", 0);
        g_IMAGE_OBJECT_KEY = c_CResManager.m_GetImage("IMAGE_OBJECT_KEY", 0);
        g_IMAGE_OBJECT_LOCKER = c_CResManager.m_GetImage("IMAGE_OBJECT_LOCKER", 0);
        g_IMAGE_OBJECT_BLOCK_TO_HIDE = c_CResManager.m_GetImage("IMAGE_OBJECT_BLOCK_TO_HIDE", 0);
        g_IMAGE_OBJECT_BLOCK_TO_HIDE_INVISIBLE = c_CResManager.m_GetImage("IMAGE_OBJECT_BLOCK_TO_HIDE_INVISIBLE", 0);
        g_IMAGE_OBJECT_FINISH = c_CResManager.m_GetImage("IMAGE_OBJECT_FINISH", 0);
        g_IMAGE_OBJECT_STAR = c_CResManager.m_GetImage("IMAGE_OBJECT_STAR", 0);
        g_IMAGE_OBJECT_ARROW = c_CResManager.m_GetImage("IMAGE_OBJECT_ARROW", 0);
        g_IMAGE_OBJECT_PLAYER_MOVE = c_CResManager.m_GetImage("IMAGE_OBJECT_PLAYER_MOVE", 0);
        g_IMAGE_OBJECT_TELEPORT_1 = c_CResManager.m_GetImage("IMAGE_OBJECT_TELEPORT_1", 0);
        g_IMAGE_OBJECT_TELEPORT_2 = c_CResManager.m_GetImage("IMAGE_OBJECT_TELEPORT_2", 0);
        g_IMAGE_OBJECT_TELEPORT_3 = c_CResManager.m_GetImage("IMAGE_OBJECT_TELEPORT_3", 0);
        // Hint lookups start here and continue through the particle hint, in the same order the
        // fields are declared.
        g_IMAGE_HINT_HELPER = c_CResManager.m_GetImage("IMAGE_HINT_HELPER", 0);
        g_IMAGE_HINT_BALL = c_CResManager.m_GetImage("IMAGE_HINT_BALL", 0);
        g_IMAGE_HINT_TARGET = c_CResManager.m_GetImage("IMAGE_HINT_TARGET", 0);
        g_IMAGE_HINT_GOOD = c_CResManager.m_GetImage("IMAGE_HINT_GOOD", 0);
        g_IMAGE_HINT_R = c_CResManager.m_GetImage("IMAGE_HINT_R", 0);
        g_IMAGE_HINT_L = c_CResManager.m_GetImage("IMAGE_HINT_L", 0);
        g_IMAGE_HINT_D = c_CResManager.m_GetImage("IMAGE_HINT_D", 0);
        g_IMAGE_HINT_U = c_CResManager.m_GetImage("IMAGE_HINT_U", 0);
        g_IMAGE_HINT_BOX = c_CResManager.m_GetImage("IMAGE_HINT_BOX", 0);
        g_IMAGE_HINT_CLOUD = c_CResManager.m_GetImage("IMAGE_HINT_CLOUD", 0);
        g_IMAGE_HINT_DEATH = c_CResManager.m_GetImage("IMAGE_HINT_DEATH", 0);
        g_IMAGE_HINT_EAT_BERRY = c_CResManager.m_GetImage("IMAGE_HINT_EAT_BERRY", 0);
        g_IMAGE_HINT_EAT_KEY = c_CResManager.m_GetImage("IMAGE_HINT_EAT_KEY", 0);
        g_IMAGE_HINT_EXIT = c_CResManager.m_GetImage("IMAGE_HINT_EXIT", 0);
        g_IMAGE_HINT_FIND_CUBE = c_CResManager.m_GetImage("IMAGE_HINT_FIND_CUBE", 0);
        g_IMAGE_HINT_LAMP = c_CResManager.m_GetImage("IMAGE_HINT_LAMP", 0);
        g_IMAGE_HINT_MOVE_BOX = c_CResManager.m_GetImage("IMAGE_HINT_MOVE_BOX", 0);
        g_IMAGE_HINT_MOVE_DOWN = c_CResManager.m_GetImage("IMAGE_HINT_MOVE_DOWN", 0);
        g_IMAGE_HINT_MOVE_LEFT = c_CResManager.m_GetImage("IMAGE_HINT_MOVE_LEFT", 0);
        g_IMAGE_HINT_MOVE_RIGHT = c_CResManager.m_GetImage("IMAGE_HINT_MOVE_RIGHT", 0);
        g_IMAGE_HINT_MOVE_UP = c_CResManager.m_GetImage("IMAGE_HINT_MOVE_UP", 0);
        g_IMAGE_HINT_PIECE_RIGHT = c_CResManager.m_GetImage("IMAGE_HINT_PIECE_RIGHT", 0);
        g_IMAGE_HINT_PIECE_UP = c_CResManager.m_GetImage("IMAGE_HINT_PIECE_UP", 0);
        g_IMAGE_HINT_REMOVE_CUBE = c_CResManager.m_GetImage("IMAGE_HINT_REMOVE_CUBE", 0);
        g_IMAGE_HINT_STEP = c_CResManager.m_GetImage("IMAGE_HINT_STEP", 0);
        g_IMAGE_HINT_SWITCH = c_CResManager.m_GetImage("IMAGE_HINT_SWITCH", 0);
        g_IMAGE_HINT_SWITCHES = c_CResManager.m_GetImage("IMAGE_HINT_SWITCHES", 0);
        g_IMAGE_HINT_TELEPORT = c_CResManager.m_GetImage("IMAGE_HINT_TELEPORT", 0);
        g_IMAGE_HINT_TELEPORT_MOVE = c_CResManager.m_GetImage("IMAGE_HINT_TELEPORT_MOVE", 0);
        g_IMAGE_HINT_TELEPORT_RED = c_CResManager.m_GetImage("IMAGE_HINT_TELEPORT_RED", 0);
        g_IMAGE_HINT_TELEPORT_RED_BLUE = c_CResManager.m_GetImage("IMAGE_HINT_TELEPORT_RED_BLUE", 0);
        g_IMAGE_HINT_PARTICLE = c_CResManager.m_GetImage("IMAGE_HINT_PARTICLE", 0);
        // Player image lookups; after this the method switches from m_GetImage to m_GetSound.
        g_IMAGE_PLAYER_MAIN = c_CResManager.m_GetImage("IMAGE_PLAYER_MAIN", 0);
        g_IMAGE_PLAYER_FLY_DN = c_CResManager.m_GetImage("IMAGE_PLAYER_FLY_DN", 0);
        g_IMAGE_PLAYER_FLY_UP = c_CResManager.m_GetImage("IMAGE_PLAYER_FLY_UP", 0);
        g_IMAGE_PLAYER_SWALLOW = c_CResManager.m_GetImage("IMAGE_PLAYER_SWALLOW", 0);
        g_IMAGE_PLAYER_STOP_RIGHT = c_CResManager.m_GetImage("IMAGE_PLAYER_STOP_RIGHT", 0);
        g_IMAGE_PLAYER_STOP_LEFT = c_CResManager.m_GetImage("IMAGE_PLAYER_STOP_LEFT", 0);
        g_IMAGE_PLAYER_STOP_DOWN = c_CResManager.m_GetImage("IMAGE_PLAYER_STOP_DOWN", 0);
        g_IMAGE_PLAYER_STOP_UP = c_CResManager.m_GetImage("IMAGE_PLAYER_STOP_UP", 0);
        g_IMAGE_PLAYER_IDLE = c_CResManager.m_GetImage("IMAGE_PLAYER_IDLE", 0);
        g_IMAGE_PLAYER_AIM_DOWN = c_CResManager.m_GetImage("IMAGE_PLAYER_AIM_DOWN", 0);
        g_IMAGE_PLAYER_AIM_UP = c_CResManager.m_GetImage("IMAGE_PLAYER_AIM_UP", 0);
        g_IMAGE_PLAYER_AIM_RIGHT = c_CResManager.m_GetImage("IMAGE_PLAYER_AIM_RIGHT", 0);
        g_IMAGE_PLAYER_SAD = c_CResManager.m_GetImage("IMAGE_PLAYER_SAD", 0);
        // Sound lookups take only the key, with no second argument.
        g_SOUND_STAR_1 = c_CResManager.m_GetSound("SOUND_STAR_1");
        g_SOUND_STAR_2 = c_CResManager.m_GetSound("SOUND_STAR_2");
        g_SOUND_STAR_3 = c_CResManager.m_GetSound("SOUND_STAR_3");
        g_SOUND_TELEPORT_1 = c_CResManager.m_GetSound("SOUND_TELEPORT_1");
        g_SOUND_TELEPORT_2 = c_CResManager.m_GetSound("SOUND_TELEPORT_2");
        g_SOUND_TELEPORT_3 = c_CResManager.m_GetSound("SOUND_TELEPORT_3");
        g_SOUND_BONUSEAT = c_CResManager.m_GetSound("SOUND_BONUSEAT");
        g_SOUND_SHOW_1 = c_CResManager.m_GetSound("SOUND_SHOW_1");
        g_SOUND_SHOW_2 = c_CResManager.m_GetSound("SOUND_SHOW_2");
        g_SOUND_HIDE_1 = c_CResManager.m_GetSound("SOUND_HIDE_1");
        g_SOUND_HIDE_2 = c_CResManager.m_GetSound("SOUND_HIDE_2");
        g_SOUND_LEVELEND = c_CResManager.m_GetSound("SOUND_LEVELEND");
        g_SOUND_STOPPER = c_CResManager.m_GetSound("SOUND_STOPPER");
        g_SOUND_ADDBL_1 = c_CResManager.m_GetSound("SOUND_ADDBL_1");
        g_SOUND_ADDBL_2 = c_CResManager.m_GetSound("SOUND_ADDBL_2");
        g_SOUND_FALL_GG = c_CResManager.m_GetSound("SOUND_FALL_GG");
        g_SOUND_MOVED = c_CResManager.m_GetSound("SOUND_MOVED");
        g_SOUND_WALL = c_CResManager.m_GetSound("SOUND_WALL");
        g_SOUND_HELLOW = c_CResManager.m_GetSound("SOUND_HELLOW");
        // The nine move sounds are fetched one by one in number order, each into its own field.
        g_SOUND_MOVE_1 = c_CResManager.m_GetSound("SOUND_MOVE_1");
        g_SOUND_MOVE_2 = c_CResManager.m_GetSound("SOUND_MOVE_2");
        g_SOUND_MOVE_3 = c_CResManager.m_GetSound("SOUND_MOVE_3");
        g_SOUND_MOVE_4 = c_CResManager.m_GetSound("SOUND_MOVE_4");
        g_SOUND_MOVE_5 = c_CResManager.m_GetSound("SOUND_MOVE_5");
        g_SOUND_MOVE_6 = c_CResManager.m_GetSound("SOUND_MOVE_6");
        g_SOUND_MOVE_7 = c_CResManager.m_GetSound("SOUND_MOVE_7");
        g_SOUND_MOVE_8 = c_CResManager.m_GetSound("SOUND_MOVE_8");
        g_SOUND_MOVE_9 = c_CResManager.m_GetSound("SOUND_MOVE_9");
        // Particle images are fetched in the same unusual order they are declared, 03, 04, 10 and
        // then 01 onward; the order has no effect on which image each field receives.
        g_IMAGE_PARTICLE_03 = c_CResManager.m_GetImage("IMAGE_PARTICLE_03", 0);
        g_IMAGE_PARTICLE_04 = c_CResManager.m_GetImage("IMAGE_PARTICLE_04", 0);
        g_IMAGE_PARTICLE_10 = c_CResManager.m_GetImage("IMAGE_PARTICLE_10", 0);
        g_IMAGE_PARTICLE_01 = c_CResManager.m_GetImage("IMAGE_PARTICLE_01", 0);
        g_IMAGE_PARTICLE_02 = c_CResManager.m_GetImage("IMAGE_PARTICLE_02", 0);
        g_IMAGE_PARTICLE_05 = c_CResManager.m_GetImage("IMAGE_PARTICLE_05", 0);
        g_IMAGE_PARTICLE_06 = c_CResManager.m_GetImage("IMAGE_PARTICLE_06", 0);
        g_IMAGE_PARTICLE_07 = c_CResManager.m_GetImage("IMAGE_PARTICLE_07", 0);
        g_IMAGE_PARTICLE_08 = c_CResManager.m_GetImage("IMAGE_PARTICLE_08", 0);
        // Effects are fetched last; code that uses an effect together with a particle image finds
        // both set once this method returns.
        g_EFFECT_PLAYER = c_CResManager.m_GetEffect("EFFECT_PLAYER");
        g_EFFECT_STAR = c_CResManager.m_GetEffect("EFFECT_STAR");
        g_EFFECT_KEY = c_CResManager.m_GetEffect("EFFECT_KEY");
        g_EFFECT_EXIT = c_CResManager.m_GetEffect("EFFECT_EXIT");
        g_EFFECT_STARS = c_CResManager.m_GetEffect("EFFECT_STARS");
        g_EFFECT_ICE = c_CResManager.m_GetEffect("EFFECT_ICE");
        g_EFFECT_HERO = c_CResManager.m_GetEffect("EFFECT_HERO");
        g_EFFECT_TELER = c_CResManager.m_GetEffect("EFFECT_TELER");
        g_EFFECT_TELEB = c_CResManager.m_GetEffect("EFFECT_TELEB");
        g_EFFECT_STOP = c_CResManager.m_GetEffect("EFFECT_STOP");
        g_EFFECT_STEP = c_CResManager.m_GetEffect("EFFECT_STEP");
        // Always returns 0, so this result says nothing about whether any lookup succeeded.
        return 0;
    }

    /**
     * From here to the end, every field is set only by g_ResExtractMenuScope and reads null until
     * it runs.
     */
    static c_Image g_IMAGE_DIALOG;
    static c_Image g_IMAGE_MENU_ACHIEVEMENT;
    /**
     * Two fields with near-identical names, ACHIEVEMENT and ACHIVEMENTS, are distinct resources
     * with distinct keys; their spellings must stay as written so each key still names its own
     * entry.
     */
    static c_Image g_IMAGE_MENU_ACHIVEMENTS;
    static c_Image g_IMAGE_MENU_BACK_FX;
    static c_Image g_IMAGE_MENU_BUTTON;
    static c_Image g_IMAGE_MENU_BUTTON_SOCIAL;
    static c_Image g_IMAGE_MENU_CLOSE;
    /**
     * The key spelling COMLETED is part of the lookup string, so changing it here alone changes
     * what is fetched.
     */
    static c_Image g_IMAGE_MENU_COMLETED_L;
    static c_Image g_IMAGE_MENU_EXIT;
    static c_Image g_IMAGE_MENU_FACEBOOK;
    static c_Image g_IMAGE_MENU_FB;
    static c_Image g_IMAGE_MENU_GF_HINT;
    static c_Image g_IMAGE_MENU_GF_MAIN;
    static c_Image g_IMAGE_MENU_GF_PAUSE;
    static c_Image g_IMAGE_MENU_HELP_SCREEN;
    static c_Image g_IMAGE_MENU_HELP_BUTTON;
    static c_Image g_IMAGE_MENU_INTERFACE_LAYER;
    /**
     * One image field per language, each fetched with its own key.
     */
    static c_Image g_IMAGE_MENU_LANG_ENG;
    static c_Image g_IMAGE_MENU_LANG_RUS;
    static c_Image g_IMAGE_MENU_LEVEL_BORD;
    static c_Image g_IMAGE_MENU_LEVEL_COMPLETED;
    static c_Image g_IMAGE_MENU_LEVEL_L;
    static c_Image g_IMAGE_MENU_LEVEL_PLAY;
    static c_Image g_IMAGE_MENU_LOCKER;
    static c_Image g_IMAGE_MENU_MAIN_MENU;
    static c_Image g_IMAGE_MENU_MAINLOGOADD;
    static c_Image g_IMAGE_MENU_MENU_BACK;
    static c_Image g_IMAGE_MENU_MENU_HOME;
    static c_Image g_IMAGE_MENU_MENU_PLAY;
    static c_Image g_IMAGE_MENU_MENU_REPLAY;
    static c_Image g_IMAGE_MENU_MOREGAMES;
    /**
     * On and off images for the two options are separate fields, so a toggle swaps which field it
     * draws rather than altering one image.
     */
    static c_Image g_IMAGE_MENU_OPT_MUS_OFF;
    static c_Image g_IMAGE_MENU_OPT_MUS_ON;
    static c_Image g_IMAGE_MENU_OPT_SND_OFF;
    static c_Image g_IMAGE_MENU_OPT_SND_ON;
    static c_Image g_IMAGE_MENU_OPTIONS;
    static c_Image g_IMAGE_MENU_PLAY;
    static c_Image g_IMAGE_MENU_PACK_L;
    static c_Image g_IMAGE_MENU_PLAYFX;
    static c_Image g_IMAGE_MENU_RATEME;
    static c_Image g_IMAGE_MENU_SCROLL_LEFT;
    static c_Image g_IMAGE_MENU_SCROLL_POINT;
    static c_Image g_IMAGE_MENU_SCROLL_RIGHT;
    static c_Image g_IMAGE_MENU_SCROLL_SELECT;
    /**
     * Set images run from 01 to 05, with SET_PLAY as a separate field outside the numbered series.
     */
    static c_Image g_IMAGE_MENU_SET_01;
    static c_Image g_IMAGE_MENU_SET_02;
    static c_Image g_IMAGE_MENU_SET_03;
    static c_Image g_IMAGE_MENU_SET_04;
    static c_Image g_IMAGE_MENU_SET_05;
    static c_Image g_IMAGE_MENU_SET_PLAY;
    static c_Image g_IMAGE_MENU_STAR;
    static c_Image g_IMAGE_MENU_STAR_COMPLETE;
    static c_Image g_IMAGE_MENU_TW;
    static c_Image g_IMAGE_MENU_TWITTER;
    static c_Image g_IMAGE_MENU_INAPPS;
    /**
     * Numbered images 1 to 3 followed by separate install, rate and skip images, each with its own
     * key.
     */
    static c_Image g_IMAGE_MENU_AD_1;
    static c_Image g_IMAGE_MENU_AD_2;
    static c_Image g_IMAGE_MENU_AD_3;
    static c_Image g_IMAGE_MENU_INSTALL;
    static c_Image g_IMAGE_MENU_RATEME_AD;
    static c_Image g_IMAGE_MENU_RATEME_BUTTON;
    static c_Image g_IMAGE_MENU_SKIP;

    /**
     * Fills all menu and dialog image fields, including the main logo field declared near the
     * fonts; like the other extract methods it reads nothing from these fields and only overwrites
     * them.
     */
    public static int g_ResExtractMenuScope() {
        // The dialog image comes first, though its key lacks the MENU part that every other key in
        // this method has.
        g_IMAGE_DIALOG = c_CResManager.m_GetImage("IMAGE_DIALOG", 0);
        g_IMAGE_MENU_ACHIEVEMENT = c_CResManager.m_GetImage("IMAGE_MENU_ACHIEVEMENT", 0);
        g_IMAGE_MENU_ACHIVEMENTS = c_CResManager.m_GetImage("IMAGE_MENU_ACHIVEMENTS", 0);
        g_IMAGE_MENU_BACK_FX = c_CResManager.m_GetImage("IMAGE_MENU_BACK_FX", 0);
        g_IMAGE_MENU_BUTTON = c_CResManager.m_GetImage("IMAGE_MENU_BUTTON", 0);
        g_IMAGE_MENU_BUTTON_SOCIAL = c_CResManager.m_GetImage("IMAGE_MENU_BUTTON_SOCIAL", 0);
        g_IMAGE_MENU_CLOSE = c_CResManager.m_GetImage("IMAGE_MENU_CLOSE", 0);
        g_IMAGE_MENU_COMLETED_L = c_CResManager.m_GetImage("IMAGE_MENU_COMLETED_L", 0);
        g_IMAGE_MENU_EXIT = c_CResManager.m_GetImage("IMAGE_MENU_EXIT", 0);
        g_IMAGE_MENU_FACEBOOK = c_CResManager.m_GetImage("IMAGE_MENU_FACEBOOK", 0);
        g_IMAGE_MENU_FB = c_CResManager.m_GetImage("IMAGE_MENU_FB", 0);
        g_IMAGE_MENU_GF_HINT = c_CResManager.m_GetImage("IMAGE_MENU_GF_HINT", 0);
        g_IMAGE_MENU_GF_MAIN = c_CResManager.m_GetImage("IMAGE_MENU_GF_MAIN", 0);
        g_IMAGE_MENU_GF_PAUSE = c_CResManager.m_GetImage("IMAGE_MENU_GF_PAUSE", 0);
        g_IMAGE_MENU_HELP_SCREEN = c_CResManager.m_GetImage("IMAGE_MENU_HELP_SCREEN", 0);
        g_IMAGE_MENU_HELP_BUTTON = c_CResManager.m_GetImage("IMAGE_MENU_HELP_BUTTON", 0);
        g_IMAGE_MENU_INTERFACE_LAYER = c_CResManager.m_GetImage("IMAGE_MENU_INTERFACE_LAYER", 0);
        g_IMAGE_MENU_LANG_ENG = c_CResManager.m_GetImage("IMAGE_MENU_LANG_ENG", 0);
        g_IMAGE_MENU_LANG_RUS = c_CResManager.m_GetImage("IMAGE_MENU_LANG_RUS", 0);
        g_IMAGE_MENU_LEVEL_BORD = c_CResManager.m_GetImage("IMAGE_MENU_LEVEL_BORD", 0);
        g_IMAGE_MENU_LEVEL_COMPLETED = c_CResManager.m_GetImage("IMAGE_MENU_LEVEL_COMPLETED", 0);
        g_IMAGE_MENU_LEVEL_L = c_CResManager.m_GetImage("IMAGE_MENU_LEVEL_L", 0);
        g_IMAGE_MENU_LEVEL_PLAY = c_CResManager.m_GetImage("IMAGE_MENU_LEVEL_PLAY", 0);
        g_IMAGE_MENU_LOCKER = c_CResManager.m_GetImage("IMAGE_MENU_LOCKER", 0);
        g_IMAGE_MENU_MAIN_MENU = c_CResManager.m_GetImage("IMAGE_MENU_MAIN_MENU", 0);
        // The only place in this class that sets the main logo field, so g_ResExtractInitScope
        // alone does not make it available.
        g_IMAGE_MENU_MAINLOGO = c_CResManager.m_GetImage("IMAGE_MENU_MAINLOGO", 0);
        g_IMAGE_MENU_MAINLOGOADD = c_CResManager.m_GetImage("IMAGE_MENU_MAINLOGOADD", 0);
        g_IMAGE_MENU_MENU_BACK = c_CResManager.m_GetImage("IMAGE_MENU_MENU_BACK", 0);
        g_IMAGE_MENU_MENU_HOME = c_CResManager.m_GetImage("IMAGE_MENU_MENU_HOME", 0);
        g_IMAGE_MENU_MENU_PLAY = c_CResManager.m_GetImage("IMAGE_MENU_MENU_PLAY", 0);
        g_IMAGE_MENU_MENU_REPLAY = c_CResManager.m_GetImage("IMAGE_MENU_MENU_REPLAY", 0);
        g_IMAGE_MENU_MOREGAMES = c_CResManager.m_GetImage("IMAGE_MENU_MOREGAMES", 0);
        // The on and off images for each option are fetched as separate pairs in off, on order.
        g_IMAGE_MENU_OPT_MUS_OFF = c_CResManager.m_GetImage("IMAGE_MENU_OPT_MUS_OFF", 0);
        g_IMAGE_MENU_OPT_MUS_ON = c_CResManager.m_GetImage("IMAGE_MENU_OPT_MUS_ON", 0);
        g_IMAGE_MENU_OPT_SND_OFF = c_CResManager.m_GetImage("IMAGE_MENU_OPT_SND_OFF", 0);
        g_IMAGE_MENU_OPT_SND_ON = c_CResManager.m_GetImage("IMAGE_MENU_OPT_SND_ON", 0);
        g_IMAGE_MENU_OPTIONS = c_CResManager.m_GetImage("IMAGE_MENU_OPTIONS", 0);
        g_IMAGE_MENU_PLAY = c_CResManager.m_GetImage("IMAGE_MENU_PLAY", 0);
        g_IMAGE_MENU_PACK_L = c_CResManager.m_GetImage("IMAGE_MENU_PACK_L", 0);
        g_IMAGE_MENU_PLAYFX = c_CResManager.m_GetImage("IMAGE_MENU_PLAYFX", 0);
        g_IMAGE_MENU_RATEME = c_CResManager.m_GetImage("IMAGE_MENU_RATEME", 0);
        g_IMAGE_MENU_SCROLL_LEFT = c_CResManager.m_GetImage("IMAGE_MENU_SCROLL_LEFT", 0);
        g_IMAGE_MENU_SCROLL_POINT = c_CResManager.m_GetImage("IMAGE_MENU_SCROLL_POINT", 0);
        g_IMAGE_MENU_SCROLL_RIGHT = c_CResManager.m_GetImage("IMAGE_MENU_SCROLL_RIGHT", 0);
        g_IMAGE_MENU_SCROLL_SELECT = c_CResManager.m_GetImage("IMAGE_MENU_SCROLL_SELECT", 0);
        // The five set images are fetched in number order, then SET_PLAY on its own line.
        g_IMAGE_MENU_SET_01 = c_CResManager.m_GetImage("IMAGE_MENU_SET_01", 0);
        g_IMAGE_MENU_SET_02 = c_CResManager.m_GetImage("IMAGE_MENU_SET_02", 0);
        g_IMAGE_MENU_SET_03 = c_CResManager.m_GetImage("IMAGE_MENU_SET_03", 0);
        g_IMAGE_MENU_SET_04 = c_CResManager.m_GetImage("IMAGE_MENU_SET_04", 0);
        g_IMAGE_MENU_SET_05 = c_CResManager.m_GetImage("IMAGE_MENU_SET_05", 0);
        g_IMAGE_MENU_SET_PLAY = c_CResManager.m_GetImage("IMAGE_MENU_SET_PLAY", 0);
        g_IMAGE_MENU_STAR = c_CResManager.m_GetImage("IMAGE_MENU_STAR", 0);
        g_IMAGE_MENU_STAR_COMPLETE = c_CResManager.m_GetImage("IMAGE_MENU_STAR_COMPLETE", 0);
        g_IMAGE_MENU_TW = c_CResManager.m_GetImage("IMAGE_MENU_TW", 0);
        g_IMAGE_MENU_TWITTER = c_CResManager.m_GetImage("IMAGE_MENU_TWITTER", 0);
        g_IMAGE_MENU_INAPPS = c_CResManager.m_GetImage("IMAGE_MENU_INAPPS", 0);
        // These three numbered images are fetched in order 1 to 3, each into its own field.
        g_IMAGE_MENU_AD_1 = c_CResManager.m_GetImage("IMAGE_MENU_AD_1", 0);
        g_IMAGE_MENU_AD_2 = c_CResManager.m_GetImage("IMAGE_MENU_AD_2", 0);
        g_IMAGE_MENU_AD_3 = c_CResManager.m_GetImage("IMAGE_MENU_AD_3", 0);
        g_IMAGE_MENU_INSTALL = c_CResManager.m_GetImage("IMAGE_MENU_INSTALL", 0);
        g_IMAGE_MENU_RATEME_AD = c_CResManager.m_GetImage("IMAGE_MENU_RATEME_AD", 0);
        g_IMAGE_MENU_RATEME_BUTTON = c_CResManager.m_GetImage("IMAGE_MENU_RATEME_BUTTON", 0);
        // Last lookup of this method; every menu field has been assigned once control gets past
        // this line.
        g_IMAGE_MENU_SKIP = c_CResManager.m_GetImage("IMAGE_MENU_SKIP", 0);
        // Always returns 0, the same fixed result as the other two extract methods.
        return 0;
    }
}
