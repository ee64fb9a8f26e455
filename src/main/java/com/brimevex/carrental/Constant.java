package com.brimevex.carrental;

/**
 * Shared constants.
 */
public class Constant {

    //照片上传的类型，
    public enum UploadType {
        car,   //车辆照片
        head,  //头像
        accident, //事故照片
        app,    //租过照片
        driver, //行驶证照片
        rent, //取还车相关照片
        cert, //健康证照片
    }
}
