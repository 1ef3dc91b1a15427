/*
 * Computes screen positions for the level-select grid and for one level's ingredient list, and
 * loads each level's required ingredient amounts. init fills posX/posY with one button position
 * per level and picks the starting level from the profile; setLevel then reads that level's row of
 * the amount table and replaces posX/posY with arrays holding one position per needed ingredient.
 * contains reads whichever arrays were last assigned, so it indexes level buttons only between
 * init and setLevel.
 */
package sk.minotra.game;

import sk.minotra.tt.Profile;
import sk.minotra.tt.Resources;

public class Levels {
	public static final int INT_NULL = -9999;
	public static int MAX_LEVELS = 20;
	
	public static int MAX_INGREDIENTS = 11;
	public static int levelTask[] = new int[MAX_INGREDIENTS];
	public static int levelProgress[] = new int[MAX_INGREDIENTS];
	public static int[] posX = new int[MAX_LEVELS];
	public static int[] posY = new int[MAX_LEVELS];
	public static int selectedLevel = INT_NULL;
	public static int ingredients = 0,
					   ingredientsCount = 0;
	
	public static int LEVELS_IN_ROW = 5,
					  LEVELS_IN_COL = 4;
	public static void init() {
		Profile.load();
		posX =  new int[MAX_LEVELS];
		posY =  new int[MAX_LEVELS];
		for(int i = 0; i < MAX_LEVELS; i++) {	
			posX[i] = INT_NULL;
			posY[i] = INT_NULL;
		}
		// Vertical gap is the height left after the board, half a board and LEVELS_IN_COL+1 button
		// heights, split into LEVELS_IN_COL+3 parts; it is then clamped to at least 1 and to at
		// most the gap that fits LEVELS_IN_ROW buttons with LEVELS_IN_ROW+1 gaps across the width,
		// e.g. width 480 and 64-wide buttons cap it at (480-320)/6 = 26.
		int space = 
			(Resources.iScreenH
				- Resources.pImgBoard.getHeight()
				- (Resources.pImgBoard.getHeight() >> 1)
				- Resources.pImgScreenButtons.getHeight()*(LEVELS_IN_COL+1))
			/
			(LEVELS_IN_COL+3);
		if(space < 1)
			space = 1;
		else if(space > (Resources.iScreenW - Resources.pImgScreenButtons.getWidth()*LEVELS_IN_ROW)/(LEVELS_IN_ROW + 1))
			space = (Resources.iScreenW - Resources.pImgScreenButtons.getWidth()*LEVELS_IN_ROW)/(LEVELS_IN_ROW + 1);
		// Centres the grid horizontally: with width 480, 64-wide buttons and gap 26, x =
		// (480-320-104)/2 = 28.
		int x = ((Resources.iScreenW - (Resources.pImgScreenButtons.getWidth())*LEVELS_IN_ROW - (LEVELS_IN_ROW - 1)*space)>>1);
		int y = (Resources.pImgBoard.getHeight()) 
				+ ((Resources.pImgBoard.getHeight()) >> 2)
				+ ((Resources.pImgBoard.getHeight()) >> 1)
				+ ((
					Resources.iScreenH
					- Resources.pImgBoard.getHeight()
					- ((Resources.pImgBoard.getHeight()) >> 2)
					- Resources.pImgScreenButtons.getHeight()*(LEVELS_IN_COL+1)
					- (LEVELS_IN_COL - 1)*space
				) >> 1);
		for(int i = 0; i < MAX_LEVELS; i++) {
			// Levels fill rows left to right, so level 7 lands in row 1, column 2.
			int row = i / LEVELS_IN_ROW,
				col = i % LEVELS_IN_ROW;
			posX[i] = x + (Resources.pImgScreenButtons.getWidth() + space)*col;
			posY[i] = y + (Resources.pImgScreenButtons.getHeight() + space)*row;
		}
		//selected level is the last played one
		for(int i = MAX_LEVELS-1; i >= 0; i--) 
			if(Profile.iBestScoreMemory[i] != -1) {
				selectedLevel = i;
				break;
			}
	}
	
	public static boolean contains(int level, int x, int y) {
		boolean bOk = false;
		// Bounds are inclusive, so a touch exactly on the right or bottom edge still counts.
		if(x >= posX[level]
		   && x <= posX[level] + Resources.pImgScreenButtons.getWidth()
		   && y >= posY[level]
		   && y <= posY[level] + Resources.pImgScreenButtons.getHeight())
			bOk = true;
		return bOk;
	}
	
	
	
	/**
	 * Expects selectedLevel in 0..MAX_LEVELS-1, since it indexes the amount table directly.
	 */
	public static void setLevel() {
		for(int i = 0; i < MAX_INGREDIENTS; i++)
			levelTask[i] = 0;
			
		// required amount of each ingredient, MAX_INGREDIENTS entries per level
		byte INGREDIENTS[] = new byte[220];
		
		INGREDIENTS[8] = 3;INGREDIENTS[19] = 3;INGREDIENTS[21] = 3;INGREDIENTS[25] = 3;INGREDIENTS[30] = 3;INGREDIENTS[32] = 3;
		
		INGREDIENTS[36] = 2;INGREDIENTS[37] = 2;INGREDIENTS[47] = 2;INGREDIENTS[48] = 2;INGREDIENTS[52] = 2;INGREDIENTS[58] = 2;INGREDIENTS[59] = 2;
		
		INGREDIENTS[63] = 4;INGREDIENTS[65] = 3;INGREDIENTS[67] = 2;
		
		INGREDIENTS[72] = 5;INGREDIENTS[74] = 3;INGREDIENTS[78] = 2;
		
		INGREDIENTS[83] = 5;INGREDIENTS[85] = 3;INGREDIENTS[87] = 3;INGREDIENTS[89] = 2;
		
		INGREDIENTS[94] = 5;INGREDIENTS[95] = 4;INGREDIENTS[96] = 3;INGREDIENTS[98] = 3;INGREDIENTS[99] = 2;INGREDIENTS[101] = 2;INGREDIENTS[103] = 2;INGREDIENTS[104] = 2;
		
		INGREDIENTS[110] = 3;INGREDIENTS[112] = 3;INGREDIENTS[113] = 2;INGREDIENTS[114] = 3;INGREDIENTS[115] = 3;
		
		INGREDIENTS[123] = 3;INGREDIENTS[124] = 3;INGREDIENTS[125] = 3;INGREDIENTS[126] = 3;INGREDIENTS[128] = 1;INGREDIENTS[134] = 3;INGREDIENTS[138] = 3;INGREDIENTS[141] = 1;INGREDIENTS[142] = 2;
		
		INGREDIENTS[145] = 4;INGREDIENTS[148] = 4;INGREDIENTS[149] = 2;INGREDIENTS[152] = 2;INGREDIENTS[153] = 2;INGREDIENTS[155] = 1;INGREDIENTS[156] = 1;INGREDIENTS[159] = 1;INGREDIENTS[160] = 1;INGREDIENTS[163] = 1;INGREDIENTS[164] = 1;INGREDIENTS[167] = 1;INGREDIENTS[168] = 1;
		
		INGREDIENTS[169] = 2;INGREDIENTS[172] = 1;INGREDIENTS[173] = 2;INGREDIENTS[178] = 2;INGREDIENTS[179] = 2;INGREDIENTS[180] = 2;INGREDIENTS[183] = 3;INGREDIENTS[184] = 2;INGREDIENTS[185] = 1;INGREDIENTS[189] = 1;INGREDIENTS[190] = 3;INGREDIENTS[191] = 3;INGREDIENTS[194] = 1;INGREDIENTS[195] = 1;INGREDIENTS[198] = 2;INGREDIENTS[199] = 2;INGREDIENTS[200] = 1;INGREDIENTS[201] = 1;INGREDIENTS[203] = 1;INGREDIENTS[204] = 1;INGREDIENTS[206] = 1;INGREDIENTS[208] = 2;INGREDIENTS[209] = 1;INGREDIENTS[210] = 1;INGREDIENTS[211] = 1;INGREDIENTS[213] = 1;INGREDIENTS[214] = 1;INGREDIENTS[216] = 1;INGREDIENTS[217] = 1;INGREDIENTS[218] = 1;
		
		int listHeight = Resources.iHList;
		int top = Resources.iListCenterY - (listHeight>> 1);
				
		
		ingredients = 0;
		ingredientsCount = 0;
		for(int i = 0; i < MAX_INGREDIENTS; i++) {
			// Each level owns MAX_INGREDIENTS consecutive entries, so level 2 reads indexes
			// 22..32; only nonzero amounts count as needed ingredients.
			levelTask[i] = INGREDIENTS[selectedLevel*MAX_INGREDIENTS + i];
			if(levelTask[i] > 0) {
				ingredients++;
				ingredientsCount += levelTask[i];
			}
		}
		
		
		
		// Arrays are sized to the needed ingredients only, so posX[i] is the i-th nonzero
		// ingredient, not ingredient i.
		posX = new int[ingredients];
		posY = new int[ingredients];
		
		int itemWidth; 
		// Row width is a button plus an object sprite plus an eighth of that sprite, using the
		// small sprite set when it is loaded.
		if (	Resources.sprGameObjectMin != null)
		itemWidth = 
			 Resources.pImgScreenButtons.getWidth() 
				 +  Resources.sprGameObjectMin[0].getWidth() 
				 + ( Resources.sprGameObjectMin[0].getWidth() >> 3);
		else 
			itemWidth = 
				Resources.pImgScreenButtons.getWidth() 
					+  Resources.sprGameObject[0].getWidth() 
					+ ( Resources.sprGameObject[0].getWidth() >> 3) ;
		// Up to four ingredients go in one centred column; the gap never drops below 2.
		if (ingredients<=4){
			int space=(listHeight
						-ingredients *  Resources.pImgScreenButtons.getHeight())/(ingredients+3);
			if (space<2) space=2;
		
			top+=((listHeight
						-ingredients*  Resources.pImgScreenButtons.getHeight()
						-(ingredients-1)*space)>>1);

		int x = (Resources.iScreenW >> 1) - (itemWidth >> 1);
			int y = top;
			for (int i =0; i<ingredients;i++){
		posX[i]=x;
		posY[i]=y;
		y+=Resources.pImgScreenButtons.getHeight()+space;}
		}
		else{
			// Larger lists split into two columns with the left one taking the extra item: 7
			// ingredients give half = 4, items 0-3 left and 4-6 right.
			int half = (ingredients>>1)+(ingredients%2==1?1:0);
			int space=(listHeight
						-half* Resources.pImgScreenButtons.getHeight())/(half+3);
					if (space<2) space=2;
			top+=((listHeight
						-half * Resources.pImgScreenButtons.getHeight()
						-(half-1)*space)>>1);
			int shiftX = itemWidth>>3;
			// Because 640 is tested first it keeps the eighth shift even though it lies in the
			// 480-800 range.
			if(Resources.iScreenW == 640)
				shiftX = itemWidth>>3;
			else if(Resources.iScreenW >= 480 && Resources.iScreenW < 800)
				shiftX = itemWidth>>2;
			else if(Resources.iScreenW == 1024)
				shiftX = itemWidth>>4;
			else if(Resources.iScreenW >= 1440)
				shiftX = itemWidth>>2;
			
			
			int x1 = (Resources.iScreenW >> 1) 
						- (Resources.iWTable >>1) 
							+ shiftX;
			
			// The right column ends shiftX inside the table's right edge, mirroring the left
			// column's inset.
			int x2 = (Resources.iScreenW >> 1) 
						+ (Resources.iWTable >>1) 
							- itemWidth 
							- shiftX;
			if(Resources.sprGameObjectMin!=null && Resources.iScreenH <= 240)
				x2 += Resources.sprGameObjectMin[0].getWidth()>>2;
			
			int y=top;
			for (int i =0; i<ingredients;i++){
				posX[i]=i < half ? x1 : x2;
				posY[i]=y;
				y+=Resources.pImgScreenButtons.getHeight()+space;
				// After the last left-column item, y returns to the first row so the right column
				// starts level with it.
				if (i==half-1) y=posY[0];
			}
		}
	}
}
