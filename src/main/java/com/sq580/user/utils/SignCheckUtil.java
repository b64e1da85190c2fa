/*
 * Verifies the app's signing certificate. It reads the first signature of the running package,
 * parses it as an X.509 certificate and hashes its encoded form with SHA1. The digest is formatted
 * as colon-separated uppercase hex and compared with a fixed fingerprint string.
 */
package com.sq580.user.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignCheckUtil {
    public String apkCert = null;//应用程序签名
    public Context context = null;//上下文

    public SignCheckUtil(Context context) {//构造函数，初始化context
        this.context = context;
    }

    public static boolean checkSign(Context context){//校验签名，作为校验类对外提供的接口
        SignCheckUtil signCheckUtil = new SignCheckUtil(context);
        // checkSign always builds a fresh instance, so apkCert is null here and the fingerprint is
        // recomputed on every call.
        if (signCheckUtil.apkCert == null)//如果存储签名为空
            signCheckUtil.apkCert = signCheckUtil.getCertificateSHA1Fingerprint();//获取应用签名
        // The comparison is exact and case-sensitive, so it relies on byte2HexFormatted producing
        // uppercase pairs joined by colons.
        return ((signCheckUtil.apkCert.trim()).
                equals("78:8C:AE:D0:8D:B7:58:96:84:34:9B:DE:FE:EC:20:88:58:F1:F5:13"));//和正版应用的签名比较，并返回比较结果
    }

    //获取签名
    public String getCertificateSHA1Fingerprint() {
        PackageInfo packageInfo = null;
        PackageManager pm = context.getPackageManager(); //获取packagemanager
        String packageName = context.getPackageName();//获取当前要获取 SHA1 值的包名，也可以用其他的包名，但需要注意，在用其他包名的前提是，此方法传递的参数 Context 应该是对应包的上下文。
        int flags = PackageManager.GET_SIGNATURES; //获得包括应用签名的信息对象
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);//获取特定包名的PackageInfo信息对象
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature entry is hashed; any further signers are ignored.
        byte[] cert =  packageInfo.signatures[0].toByteArray(); //获取到数组类型
        InputStream input = new ByteArrayInputStream(cert);//生成输入类
        CertificateFactory cf = null;//获取执行工厂类
        try {
            cf = CertificateFactory.getInstance("X509");//设置工厂类
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;//X509证书
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            //摘要算法的类，这里的参数可以是 MD5,SHA1 等摘要算法
            MessageDigest md = MessageDigest.getInstance("SHA1");
            //对证书编码的byte[]计算摘要
            byte[] publicKey = md.digest(c.getEncoded());
            //字节到字符串的转换
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    //字节数组转为以冒号分隔的大写十六进制字符串
    public final String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so -1 gives ffffffff and only the
            // last two digits are kept, while 10 gives a and is padded to 0a. The bytes {10, -1}
            // therefore format as 0A:FF.
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            // A colon goes between pairs only, never after the last one.
            if (i < (arr.length - 1))
                str.append(':');
        }
        return str.toString();
    }
}
