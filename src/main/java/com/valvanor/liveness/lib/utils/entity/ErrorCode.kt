package com.valvanor.liveness.lib.utils.entity

/**
 * Ordinals follow declaration order, so inserting a constant shifts every later one.
 */
enum class ErrorCode {

    FACE_MISSING,  // 未检测到人脸

    ACTION_TIMEOUT,  // 动作检测超时

    MULTIPLE_FACE,  // 多人脸

    MUCH_MOTION,  // 移动过快

    WEAK_LIGHT,  // 环境光过暗

    STRONG_LIGHT,  // 环境光过曝
    AUTH_BAD_NETWORK, //auth 异常

    CHECKING_BAD_NETWORK, //checking 异常
    DEVICE_NOT_SUPPORT, //设备不支持

    MODEL_ERROR, //模型初始化失败
    ALREADY_INIT, //已经被初始化过
    USER_GIVE_UP,  // 用户放弃


    UNDEFINED; // 异常
}
