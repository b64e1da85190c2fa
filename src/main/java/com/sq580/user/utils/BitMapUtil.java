/*
 * Image helpers for chat and uploads. compressPicture decodes a file subsampled by the ratio of
 * its longer side to 1000 px and rotates it upright from its EXIF orientation. It then hands the
 * bitmap to compressImageByQuality, which re-encodes it as JPEG at falling quality to get under
 * 100 KB, writes it to the image directory and returns the path. resizeMessageImageSize fits chat
 * thumbnails between a minimum and maximum side through resizeImage, which scales and crops with a
 * Matrix. Other methods turn bitmaps into PNG bytes and drawables into bitmaps.
 */
package com.sq580.user.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.user.common.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BitMapUtil {

	/**
	 * 将Bitmap转化为byte[]数组
	 *
	 * @param bmp        需要转化的图片对象bitmap
	 * @param needRecyle 转化完成是否收回
	 * @return
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecyle) {
		// PNG ignores the quality value and is lossless; the bitmap is recycled after compression,
		// so with needRecyle true the caller must not use it again.
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

		if (needRecyle) {
			bmp.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	// 通过路径拿到bitmap，进行质量压缩，返回路径
	public static String compressPicture(String picPath) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;// 只读边,不读内容
		// With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
		// outHeight.
		BitmapFactory.decodeFile(picPath, opts);
		opts.inJustDecodeBounds = false;
		int w = opts.outWidth;
		int h = opts.outHeight;
		float hh = 1000f;
		float ww = 1000f;
		int be = 1;// be=1表示不缩放
		// The ratio is truncated: a 3000x2000 image gives be = 3, while a square image takes
		// neither branch and keeps be = 1 whatever its size.
		if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (w / ww);
		} else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (h / hh);
		}
		if (be <= 0) {
			be = 1;
		}
		// The decoder rounds the sample size down to a power of two, so be = 3 actually halves
		// each side.
		opts.inSampleSize = be;
		// 设置大小，这个一般是不准确的，是以inSampleSize的为准，但是如果不设置却不能缩放
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		opts.inPurgeable = true;
		opts.inInputShareable = true;
		// 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds
		// 设为false
		Bitmap bitmap = BitmapFactory.decodeFile(picPath, opts);
		// Rotation reads EXIF from the file, not from the bitmap; rotateBitmapByDegree recycles
		// the unrotated bitmap when it builds a new one.
		bitmap = rotateBitmapByDegree(bitmap, getBitmapDegree(picPath));
		return compressImageByQuality(bitmap);
	}

	/**
	 * 质量压缩
	 *
	 */
	public static String compressImageByQuality(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
		int options = 100;
		// 循环判断如果压缩后图片是否大于100kb,大于继续压缩
		while (baos.toByteArray().length / 1024 > 100) {
			// 重置baos即让下一次的写入覆盖之前的内容
			baos.reset();
			// Quality steps through 90, 80 and so on down to 0, and the loop stops after the pass
			// at 0, so the output can still exceed 100 KB.
			options -= 10;// 图片质量每次减少10
			if (options < 0) {
				options = 0;
			}
			// 这里压缩options%，把压缩后的数据存放到baos中
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);
			if (options == 0)
				break;
		}

		// Written under Constants.getImageDir() with a millisecond timestamp as its name; any
		// write failure returns an empty string instead of a path.
		File file = new File(Constants.getImageDir(), System.currentTimeMillis() + ".jpg");
		try (FileOutputStream fos = new FileOutputStream(file)) {
			fos.write(baos.toByteArray());
			fos.flush();
			fos.close();
			return file.getAbsolutePath();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 对消息里的图片显示进行尺寸和图片大小的压缩. 如果图片的宽高小于显示区域的宽高， 则对图片进行像素放大. 如果图片的宽高大于显示区域的宽高， 则对图片进行像素缩小.
	 *
	 * @param bmp
	 * @return
	 */
	public static Bitmap resizeMessageImageSize(Bitmap bmp) {
		float newLargeWidth = PixelUtil.dp2px(135);
		float newLargeHeight = PixelUtil.dp2px(135);
		float newMinWidth = PixelUtil.dp2px(45);
		float newMinHeight = PixelUtil.dp2px(45);

		try {
			int width = bmp.getWidth();
			int height = bmp.getHeight();
			// Landscape and square images are handled width first; portrait images run the same
			// cases with width and height swapped.
			if (width >= height) {
				// Narrow images are enlarged to the minimum height; if that makes them wider than
				// the maximum, resizeImage keeps only the left part that fits.
				if (width <= newMinWidth) {
					// 按最小高度放大，宽度不超过最大宽度
					float scale = newMinHeight / height;
					int zoomedWidth = (int) (width * scale);
					if (zoomedWidth <= newLargeWidth) {
						bmp = resizeImage(bmp, scale, zoomedWidth, (int) newMinHeight);
					} else {
						bmp = resizeImage(bmp, scale, (int) newLargeWidth, (int) newMinHeight);
					}
				} else if (width > newLargeWidth) {
					// For example, with limits of 405 and 135 px, a 900x100 image gets scale 1.35
					// and zoomedWidth 1215 > 405, so the left 300x100 region becomes a 405x135
					// result.
					if (height <= newMinHeight) {
						float scale = newMinHeight / height;
						int zoomedWidth = (int) (width * scale);
						if (zoomedWidth <= newLargeWidth) {
							bmp = resizeImage(bmp, scale, zoomedWidth, (int) newMinHeight);
						} else {
							bmp = resizeImage(bmp, scale, (int) newLargeWidth, (int) newMinHeight);
						}
					} else {
						/**
						 * 在width方向上压缩到最大宽度
						 */
						float scale = newLargeWidth / width;
						// For example, a 1000x500 image with a 405 px maximum gets scale 0.405 and
						// height 202, which is still at least 135, so it becomes 405x202.
						int zoomedHeight = (int) (scale * height);
						if (zoomedHeight >= newMinHeight) {
							bmp = resizeImage(bmp, scale, (int) newLargeWidth, zoomedHeight);
						} else {
							/**
							 * 压缩后height小于newMinHeight则按最小高度缩放
							 */
							float mScale = newMinHeight / height;
							int mZoomedWidth = (int) (width * mScale);
							if (mZoomedWidth <= newLargeWidth) {
								bmp = resizeImage(bmp, mScale, mZoomedWidth, (int) newMinHeight);
							} else {
								bmp = resizeImage(bmp, mScale, (int) newLargeWidth, (int) newMinHeight);
							}
						}
					}
				} else if (height <= newMinHeight) {
					float scale = newMinHeight / height;
					int zoomedWidth = (int) (width * scale);
					if (zoomedWidth <= newLargeWidth) {
						bmp = resizeImage(bmp, scale, zoomedWidth, (int) newMinHeight);
					} else {
						bmp = resizeImage(bmp, scale, (int) newLargeWidth, (int) newMinHeight);
					}
				} else if (height > newLargeHeight) {
					bmp = null;
				}
			} else {
				if (height <= newMinHeight) {
					// 按最小宽度放大，高度不超过最大高度
					float scale = newMinWidth / width;
					int zoomedHeight = (int) (height * scale);
					if (zoomedHeight <= newLargeHeight) {
						bmp = resizeImage(bmp, scale, (int) newMinWidth, zoomedHeight);
					} else {
						bmp = resizeImage(bmp, scale, (int) newMinWidth, (int) newLargeHeight);
					}
				} else if (height > newLargeHeight) {
					if (width <= newMinWidth) {
						float scale = newMinWidth / width;
						int zoomedHeight = (int) (height * scale);
						if (zoomedHeight <= newLargeHeight) {
							bmp = resizeImage(bmp, scale, (int) newMinWidth, zoomedHeight);
						} else {
							bmp = resizeImage(bmp, scale, (int) newMinWidth, (int) newLargeHeight);
						}
					} else {
						/**
						 * 在height方向上压缩到最大高度
						 */
						float scale = newLargeHeight / height;
						int zoomedWidth = (int) (scale * width);
						if (zoomedWidth >= newMinWidth) {
							bmp = resizeImage(bmp, scale, zoomedWidth, (int) newLargeHeight);
						} else {
							/**
							 * 压缩后width小于newMinWidth则按最小宽度缩放
							 */
							float mScale = newMinWidth / width;
							int mZoomedHeight = (int) (height * mScale);
							if (mZoomedHeight <= newLargeHeight) {
								bmp = resizeImage(bmp, mScale, (int) newMinWidth, mZoomedHeight);
							} else {
								bmp = resizeImage(bmp, mScale, (int) newMinWidth, (int) newLargeHeight);
							}
						}
					}
				} else if (width <= newMinWidth) {
					float scale = newMinWidth / width;
					int zoomedHeight = (int) (height * scale);
					if (zoomedHeight <= newLargeHeight) {
						bmp = resizeImage(bmp, scale, (int) newMinWidth, zoomedHeight);
					} else {
						bmp = resizeImage(bmp, scale, (int) newMinWidth, (int) newLargeHeight);
					}
				} else if (width > newLargeWidth) {
					bmp = null;
				}
			}
			// Images already inside both limits come back as the same instance that was passed in.
			return bmp;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// 重新设定图片的大小
	public static Bitmap resizeImage(Bitmap bitmap, float scale, int width, int height) {
		Bitmap bmp = null;
		try {
			Matrix matrix = new Matrix();
			matrix.postScale(scale, scale); // 长和宽放大缩小的比例
			// The source region is the target size divided by scale, starting at the top-left
			// corner, so scaling it gives exactly width x height and cuts off the rest; a region
			// outside the source throws, which is logged and gives null.
			bmp = Bitmap.createBitmap(bitmap, 0, 0, (int) (width / scale), (int) (height / scale), matrix, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bmp;
	}

	// 读取照片exif信息中的旋转角度
	public static int getBitmapDegree(String path) {
		int degree = 0;
		try {
			// 从指定路径下读取图片，并获取其EXIF信息
			ExifInterface exifInterface = new ExifInterface(path);
			// 获取图片的旋转信息
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			// Only the three pure rotations are mapped; flips, transposes, a missing tag or an
			// unreadable file all leave 0, so no rotation is applied.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	/**
	 * 将图片按照某个角度进行旋转
	 *
	 * @param bm     需要旋转的图片
	 * @param degree 旋转角度
	 * @return 旋转后的图片
	 */
	public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
		Bitmap returnBm = null;

		// 根据旋转角度，生成旋转矩阵
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		try {
			// 将原始图片按照旋转矩阵进行旋转，并得到新的图片
			returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		// If memory runs out the original comes back unrotated; at 0 degrees createBitmap may
		// return the same instance, and the identity check stops that bitmap from being recycled.
		if (returnBm == null) {
			returnBm = bm;
		}
		if (bm != returnBm) {
			bm.recycle();
		}
		return returnBm;
	}

	/**
	 * 图片drawable转化成bitmap.
	 *
	 * @param drawbale 待处理的图片drawable
	 * @return
	 */
	public static Bitmap drawableToBitmap(Drawable drawbale) {
		if (drawbale instanceof BitmapDrawable) {
			// The drawable's backing bitmap is returned, so recycling it also affects the
			// drawable.
			return ((BitmapDrawable) drawbale).getBitmap();
		} else {
			// Uses the bounds when they are set, otherwise the intrinsic size; drawables reporting
			// -1, such as plain colours, get a 1x1 bitmap.
			int width = drawbale.getBounds().isEmpty() ? drawbale.getIntrinsicWidth() : drawbale.getBounds().width();
			int height = drawbale.getBounds().isEmpty() ? drawbale.getIntrinsicHeight() : drawbale.getBounds().height();
			// 取drawable的长宽
			width = width <= 0 ? 1 : width;
			height = height <= 0 ? 1 : height;

			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// The drawable keeps these new bounds after drawing.
			drawbale.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawbale.draw(canvas);
			return bitmap;
		}
	}

}
