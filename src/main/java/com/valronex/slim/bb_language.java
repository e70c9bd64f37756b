/*
 * Fills the English text table by fixed index, leaving gaps such as 17-19 and 44-59 unset. Screens
 * look texts up by number, so an index used elsewhere must keep its meaning here.
 */
package com.valronex.slim;

/**
 * English texts by index. The text attributes of gui.xml point here; 60-62 are the message box,
 * 101-105 the pack-complete titles.
 */
class bb_language {
	static int g_LanguageMax;
	/**
	 * Must be allocated before g_LanguageInit and be at least 106 long, since the highest index
	 * written is 105.
	 */
	static String[] g_LangText;
	public static int g_LanguageInit(){
		g_LangText[1]="Play";
		g_LangText[2]="Help";
		g_LangText[3]="Options";
		g_LangText[4]="Menu";
		g_LangText[5]="<";
		g_LangText[6]=">";
		g_LangText[7]="Hint";
		g_LangText[8]="Pause";
		g_LangText[9]="Restart";
		g_LangText[10]="Next";
		g_LangText[11]="Rate";
		g_LangText[12]="Skip";
		g_LangText[13]="Install";
		g_LangText[14]="Continue";
		g_LangText[15]="More games";
		g_LangText[16]="Exit";
		g_LangText[20]="Slim";
		g_LangText[21]="Options";
		g_LangText[22]="Language";
		g_LangText[23]="Music";
		g_LangText[24]="Sound";
		g_LangText[25]="Choose a pack";
		g_LangText[26]="Choose a level";
		g_LangText[27]="How to play";
		g_LangText[28]="Swipe or press an arrow key to slide the block.";
		g_LangText[29]="It slides until a wall stops it.";
		g_LangText[30]="Stop on the exit to finish the level.";
		g_LangText[31]="Pick up to three stars on the way.";
		g_LangText[32]="Stuck? Press Hint to see the solution.";
		g_LangText[33]="Paused";
		g_LangText[34]="No hints left.";
		g_LangText[35]="Next free hint in:";
		g_LangText[36]="Like the game? Please rate it!";
		g_LangText[37]="Try our other games!";
		g_LangText[38]="Level";
		// level complete: levelPart1 is moved to end where "level" starts, so it holds the number only
		g_LangText[40]="%LevelNum%";
		// Read after 40, this gives a "number/max" pair. The %...% tokens are stored as they are;
		// nothing in this method fills them in.
		g_LangText[41]="/%MaxLevel%";
		g_LangText[42]="Time: %TIME%";
		g_LangText[43]="Moves: %MOVES%";
		g_LangText[60]="Yes";
		g_LangText[61]="No";
		g_LangText[62]="Leave the game and see more games?";
		// The title for pack n sits at 100+n.
		g_LangText[101]="Pack 1 complete!";
		g_LangText[102]="Pack 2 complete!";
		g_LangText[103]="Pack 3 complete!";
		g_LangText[104]="Pack 4 complete!";
		g_LangText[105]="Pack 5 complete!";
		return 0;
	}
}
