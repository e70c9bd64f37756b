/*
 * Implements a conveyor-like tile that pushes the player one cell along its arrow. Drawing rotates
 * the shared arrow image to match the direction. On each update where the player overlaps the
 * tile, the player's current cell is made passable. If the level reports a free cell in the
 * arrow's direction, the player may be snapped onto this tile, and its move direction and pixel
 * destination are set to the next cell. It reads and writes the global game field's player and
 * level.
 */
package com.valronex.slim;

class c_CLevelFlow extends c_CLeveObject{
	int m_dirX=0;
	int m_dirY=0;
	public c_CLevelFlow m_new(int t_pX,int t_pY,int t_pDirX,int t_pDirY){
		super.m_new(t_pX,t_pY);
		// Passable so the player can step onto it; drawn before the player so the player appears
		// on top of the arrow.
		this.m_passable=1;
		this.m_dirX=t_pDirX;
		this.m_dirY=t_pDirY;
		this.m_drawBeforePlayer=1;
		return this;
	}
	public c_CLevelFlow m_new2(){
		super.m_new2();
		return this;
	}
	public int p_Draw(){
		// If both directions were nonzero, the later dirY checks would override the dirX rotation;
		// for example, dirX=1 alone gives -90 degrees.
		if(this.m_dirX==1){
			bb_std.g_SetRotation(-90.0f);
		}
		if(this.m_dirX==-1){
			bb_std.g_SetRotation(90.0f);
		}
		if(this.m_dirY==1){
			bb_std.g_SetRotation(180.0f);
		}
		if(this.m_dirY==-1){
			bb_std.g_SetRotation(0.0f);
		}
		bb_std.g_ImageDraw(bb_ResHelper.g_IMAGE_OBJECT_ARROW,this.m_x,this.m_y,0);
		// Rotation is global draw state, so it is reset here to keep later draws unrotated.
		bb_std.g_SetRotation(0.0f);
		return 0;
	}
	public int p_Update(float t_dt){
		super.p_Update(t_dt);
		int t_pMapX=bb_AppClass.g_gameField.m_player.m_mapX;
		int t_pMapY=bb_AppClass.g_gameField.m_player.m_mapY;
		if(this.p_PlayerCollision(1.0f,1.0f)!=0){
			// The player's current cell is freed before redirecting, so the push is not blocked by
			// the cell the player is leaving.
			bb_AppClass.g_gameField.m_level.p_SetCellPassable(t_pMapX,t_pMapY,1);
			bb_std_lang.print("coll "+String.valueOf(bb_AppClass.g_gameField.m_player.m_x)+" "+String.valueOf(this.m_x)+" dirx "+String.valueOf(this.m_dirX));
			// A result of -1 from p_GetFreeCellX means no free cell ahead, and then the push is
			// skipped.
			if(this.m_dirX!=0 && bb_AppClass.g_gameField.m_level.p_GetFreeCellX(this.m_mapX,this.m_mapY,this.m_dirX)>-1){
				bb_std_lang.print("dirx "+String.valueOf(this.m_dirX));
				// The player is snapped to this tile if it is still approaching from behind the
				// arrow or sits on another row, so the push starts aligned from this cell.
				if(this.m_dirX>0 && bb_AppClass.g_gameField.m_player.m_x<this.m_x){
					bb_AppClass.g_gameField.m_player.p_SetPosition(this.m_mapX,this.m_mapY);
				}
				if(this.m_dirX<0 && bb_AppClass.g_gameField.m_player.m_x>this.m_x){
					bb_AppClass.g_gameField.m_player.p_SetPosition(this.m_mapX,this.m_mapY);
				}
				if(t_pMapY!=this.m_mapY){
					bb_AppClass.g_gameField.m_player.p_SetPosition(this.m_mapX,this.m_mapY);
				}
				bb_AppClass.g_gameField.m_player.m_moveDirY=0;
				bb_AppClass.g_gameField.m_player.m_moveDirX=this.m_dirX;
				// The destination is the pixel position of the neighbouring cell; for example,
				// mapX 3 with dirX 1 gives GetScaledX(4).
				bb_AppClass.g_gameField.m_player.m_destX=c_CLevel.m_GetScaledX(this.m_mapX+this.m_dirX);
			}
			// Same as the horizontal case, with the axes swapped.
			if(this.m_dirY!=0 && bb_AppClass.g_gameField.m_level.p_GetFreeCellY(this.m_mapX,this.m_mapY,this.m_dirY)>-1){
				if(this.m_dirY>0 && bb_AppClass.g_gameField.m_player.m_y<this.m_y){
					bb_AppClass.g_gameField.m_player.p_SetPosition(this.m_mapX,this.m_mapY);
				}
				if(this.m_dirY<0 && bb_AppClass.g_gameField.m_player.m_y>this.m_y){
					bb_AppClass.g_gameField.m_player.p_SetPosition(this.m_mapX,this.m_mapY);
				}
				if(t_pMapX!=this.m_mapX){
					bb_AppClass.g_gameField.m_player.p_SetPosition(this.m_mapX,this.m_mapY);
				}
				bb_AppClass.g_gameField.m_player.m_moveDirX=0;
				bb_AppClass.g_gameField.m_player.m_moveDirY=this.m_dirY;
				bb_AppClass.g_gameField.m_player.m_destY=c_CLevel.m_GetScaledY(this.m_mapY+this.m_dirY);
			}
		}
		return 0;
	}
}
