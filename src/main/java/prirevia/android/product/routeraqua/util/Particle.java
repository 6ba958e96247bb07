/*
 * A particle with a position, a per-step velocity and a constant gravity step. init picks a random
 * nonzero velocity, and each move call advances one step and spends one unit of life.
 */
package prirevia.android.product.routeraqua.util;

import java.util.Random;

public class Particle {
	public static final int	LIFE	= 12;
	private int	life	= LIFE;
	private float	x, y;
	private float	gravityX, gravityY;
	private float	movedX, movedY;
	
	public Particle(float x, float y, float gx, float gy) {
		this.x	= x;
		this.y	= y;
		this.gravityX	= gx;
		this.gravityY	= gy;
	}

	/**
	 * 0,0で初期化されているmovedX, movedYをランダムに再初期化する
	 * @param rnd	乱数生成器
	 * @param u		速度の上限(2倍値)
	 */
	public void init(Random rnd, int u) {
		// Retries until the velocity is not zero in both axes; u must be positive, or nextInt
		// throws. For example, u = 4 gives a speed of 0.5, 1, 1.5 or 2.
		while (movedX==0 && movedY==0) {
			float velocity	= (float)(rnd.nextInt(u)+1)/2f;
			int direction	= rnd.nextInt(360);	// 方向：角度
			double rad	= Math.toRadians(direction);
			double sinRad	= Math.sin(rad);
			double cosRad	= Math.cos(rad);

			// Sin drives x and cos drives y, so an angle of 0 points along positive y.
			movedX	= (float)(sinRad * velocity);
			movedY	= (float)(cosRad * velocity);
		}
	}
	
	/**
	 * 座標の更新
	 */
	public void move() {
		life--;
		x	+= movedX;
		y	+= movedY;
		movedX	+= gravityX;
		// Adds an extra upward push only while life is above 9. Life starts at 12, so the first
		// move adds -(2*2*4) = -16 and the second adds -4; after that only gravity applies.
		movedY	= gravityY + movedY + (life<=9 ? 0 : -(life-9)*(life-9)*4);
	}

	public int getLife() {
		return life;
	}

	public float getX() {
		return x;
	}
	
	public float getY() {
		return y;
	}
	
	public float getMovedX() {
		return movedX;
	}
	
	public float getMovedY() {
		return movedY;
	}
}
