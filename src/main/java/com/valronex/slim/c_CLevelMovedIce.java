/*
 * Implements an ice block that patrols back and forth along one axis. The constructor picks the
 * axis, the first direction and the image. Each update moves it toward a pixel destination and
 * clamps it there. On arrival it updates its map cell and asks the level for a free cell ahead,
 * reversing when none is reported. It then aims at the next cell and marks both its current and
 * next cells impassable.
 */
package com.valronex.slim;

class c_CLevelMovedIce extends c_CLeveObject{
	/**
	 * 1 for horizontal and 2 for vertical, set by the constructor.
	 */
	int m_mainDirect=0;
	int m_moveDirX=0;
	int m_destX=0;
	c_CAnimImage m_image=null;
	int m_moveDirY=0;
	int m_destY=0;
	int m_isMoving=0;
	float m_moveSpeed=4.0f;
	public int p_MoveLeftRight(){
		// A direction is chosen only while stationary, and left is preferred over right. If
		// neither is free, the direction stays 0 and the destination is the current cell.
		if(this.m_moveDirX==0){
			int t_moveRight=bb_AppClass.g_gameField.m_level.p_GetFreeCellX(this.m_mapX,this.m_mapY,1);
			int t_moveLeft=bb_AppClass.g_gameField.m_level.p_GetFreeCellX(this.m_mapX,this.m_mapY,-1);
			if(t_moveLeft>-1){
				this.m_moveDirX=-1;
			}else{
				if(t_moveRight>-1){
					this.m_moveDirX=1;
				}
			}
			this.m_destX=c_CLevel.m_GetScaledX(this.m_mapX+this.m_moveDirX);
		}
		return 0;
	}
	public int p_MoveUpDown(){
		if(this.m_moveDirY==0){
			int t_moveUp=bb_AppClass.g_gameField.m_level.p_GetFreeCellY(this.m_mapX,this.m_mapY,-1);
			int t_moveDown=bb_AppClass.g_gameField.m_level.p_GetFreeCellY(this.m_mapX,this.m_mapY,1);
			if(t_moveUp>-1){
				this.m_moveDirY=-1;
			}else{
				if(t_moveDown>-1){
					this.m_moveDirY=1;
				}
			}
			this.m_destY=c_CLevel.m_GetScaledY(this.m_mapY+this.m_moveDirY);
		}
		return 0;
	}
	public c_CLevelMovedIce m_new(int t_pX,int t_pY,int t_pMoveDirX,int t_pMoveDirY){
		super.m_new(t_pX,t_pY);
		this.m_passable=1;
		// Any value other than 1 selects vertical movement.
		if(t_pMoveDirX==1){
			this.m_mainDirect=1;
			this.p_MoveLeftRight();
			this.m_image=c_CAnimImage.m_Load2("IMAGE_OBJECT_MOVEDHOR",-1);
		}else{
			this.m_mainDirect=2;
			this.p_MoveUpDown();
			this.m_image=c_CAnimImage.m_Load2("IMAGE_OBJECT_MOVEDVER",-1);
		}
		return this;
	}
	public c_CLevelMovedIce m_new2(){
		super.m_new2();
		return this;
	}
	public int p_UpdatePassableCells(){
		bb_AppClass.g_gameField.m_level.p_SetCellPassable(this.m_mapX,this.m_mapY,0);
		// Marking the next cell as well blocks the cell the block is moving into, not just the one
		// it occupies.
		bb_AppClass.g_gameField.m_level.p_SetCellPassable(this.m_mapX+this.m_moveDirX,this.m_mapY+this.m_moveDirY,0);
		return 0;
	}
	public int p_Draw(){
		bb_std.g_SetRotation(0.0f);
		this.m_image.p_Draw3((int)this.m_x,(int)this.m_y);
		return 0;
	}
	public int p_Update(float t_dt){
		super.p_Update(t_dt);
		// Cleared every frame and set again only while a direction is nonzero.
		this.m_isMoving=0;
		if(this.m_moveDirX!=0){
			this.m_isMoving=1;
			// Speed is scaled by dt; for example, dt 1, speed 4 and direction 1 move the block 4
			// pixels.
			this.m_x+=(float)this.m_moveDirX*t_dt*this.m_moveSpeed;
			// Clamping stops overshoot, so the arrival test below can match the destination
			// exactly.
			if(this.m_x>(float)this.m_destX && this.m_moveDirX==1){
				this.m_x=(float)this.m_destX;
			}
			if(this.m_x<(float)this.m_destX && this.m_moveDirX==-1){
				this.m_x=(float)this.m_destX;
			}
			// Reached the target cell: pick the next one, turning back when blocked
			if(bb_math.g_Abs2(this.m_destX-this.m_x)<this.m_moveSpeed*t_dt){
				// The map cell comes from the destination, not the current pixel position, so it
				// lands on the target cell.
				this.m_mapX=c_CLevel.m_GetMapX(this.m_destX);
				int t_move=bb_AppClass.g_gameField.m_level.p_GetFreeCellX(this.m_mapX,this.m_mapY,this.m_moveDirX);
				// A result of -1 means no free cell ahead, so the direction flips and the block
				// returns toward the cell it came from.
				if(t_move==-1 || c_CLevel.m_GetScaledX(t_move)==this.m_mapX){
					this.m_moveDirX*=-1;
				}
				this.m_destX=c_CLevel.m_GetScaledX(this.m_mapX+this.m_moveDirX);
				this.p_UpdatePassableCells();
			}
		}
		// Handled separately from the horizontal axis; the constructor gives only one axis a
		// starting direction.
		if(this.m_moveDirY!=0){
			this.m_isMoving=1;
			this.m_y+=(float)this.m_moveDirY*t_dt*this.m_moveSpeed;
			if(this.m_y>(float)this.m_destY && this.m_moveDirY==1){
				this.m_y=(float)this.m_destY;
			}
			if(this.m_y<(float)this.m_destY && this.m_moveDirY==-1){
				this.m_y=(float)this.m_destY;
			}
			if(bb_math.g_Abs2(this.m_destY-this.m_y)<this.m_moveSpeed*t_dt){
				this.m_mapY=c_CLevel.m_GetMapY(this.m_destY);
				int t_move2=bb_AppClass.g_gameField.m_level.p_GetFreeCellY(this.m_mapX,this.m_mapY,this.m_moveDirY);
				if(t_move2==-1 || c_CLevel.m_GetScaledY(t_move2)==this.m_mapY){
					this.m_moveDirY*=-1;
				}
				this.m_destY=c_CLevel.m_GetScaledY(this.m_mapY+this.m_moveDirY);
				this.p_UpdatePassableCells();
			}
		}
		return 0;
	}
}
