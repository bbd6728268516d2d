/*
 * Routes camera, torch, focus, zoom, volume-type and audio-route requests to one of two engines.
 * The BoomRTC engine is called directly, and the TRTC engine goes through the TXDeviceManager
 * taken from a TXRTC adapter. setBRTCAdapter picks the engine and stores its handle, and each
 * other method tests engineType first and then that handle for null. When the matching handle is
 * null, methods fall through to a neutral result of 0, 0f or false. engineType starts as BRTC, so
 * until setBRTCAdapter runs the BRTC branch is taken and, with vloudRTC still null, that default
 * is returned.
 */
package org.jaltavia.sdk;

import com.tencent.liteav.device.TXDeviceManager;

import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.boomcore.BoomRTC;
import org.jaltavia.sdk.adapter.txcore.TXRTC;
import org.jaltavia.sdk.factory.BRTCFactory;

public class BRTCDeviceManagerImpl implements BRTCDeviceManager{
    private static final String TAG = "BRTCDeviceManagerImpl";
    /**
     * Set only when a BoomRTC adapter is passed to setBRTCAdapter, and read only while engineType
     * is BRTC.
     */
    private BoomRTC vloudRTC;
    /**
     * Taken from a TXRTC adapter and used only while engineType is TRTC; a later switch to BoomRTC
     * leaves it in place but unread.
     */
    private TXDeviceManager txDeviceManager;
    /**
     * Selects which handle every method consults; only setBRTCAdapter changes it.
     */
    private BRTCFactory.Engine engineType = BRTCFactory.Engine.BRTC;


    @Override
    public int switchCamera(boolean bFront) {
        if (engineType == BRTCFactory.Engine.BRTC) {
            if (vloudRTC != null) {
                return vloudRTC.switchCamera(bFront);
            }
        }

        if (engineType == BRTCFactory.Engine.TRTC) {
            if (txDeviceManager != null) {
                return txDeviceManager.switchCamera(bFront);
            }
        }
        // Reached when the handle for the current engine is null, or when engineType matches
        // neither branch.
        return 0;
    }

    @Override
    public boolean isFrontCamera() {
        if (engineType == BRTCFactory.Engine.BRTC) {
            if (vloudRTC != null) {
                return vloudRTC.isFrontCamera();
            }
        }

        if (engineType == BRTCFactory.Engine.TRTC) {
            if (txDeviceManager != null) {
                return txDeviceManager.isFrontCamera();
            }
        }
        return false;
    }

    //获取镜头最大缩放倍数
    @Override
    public float getCameraZoomMaxRatio() {
        if (engineType == BRTCFactory.Engine.BRTC) {
            if (vloudRTC != null) {
                return vloudRTC.getCameraZoomMaxRatio();
            }
        }

        if (engineType == BRTCFactory.Engine.TRTC) {
            if (txDeviceManager != null) {
                return txDeviceManager.getCameraZoomMaxRatio();
            }
        }
        return 0;
    }

    @Override
    public int setCameraZoomRatio(float zoomRatio) {
        if (engineType == BRTCFactory.Engine.BRTC) {
            if (vloudRTC != null) {
                // The BoomRTC side takes an int, so the fraction is dropped: 2.7 becomes zoom 2
                // and 0.5 becomes 0.
                vloudRTC.setZoom((int) zoomRatio);
                // Returns 1 here, whereas the TRTC branch passes through the engine's own result
                // and the fallback returns 0.
                return 1;
            }
        }

        if (engineType == BRTCFactory.Engine.TRTC) {
            if (txDeviceManager != null) {
                return txDeviceManager.setCameraZoomRatio(zoomRatio);
            }
        }
        return 0;
    }

    @Override
    public boolean enableCameraTorch(boolean enable) {
        if (engineType == BRTCFactory.Engine.BRTC) {
            if (vloudRTC != null) {
                return vloudRTC.enableTorch(enable);
            }
        }

        if (engineType == BRTCFactory.Engine.TRTC) {
            if (txDeviceManager != null) {
                return txDeviceManager.enableCameraTorch(enable);
            }
        }
        return false;
    }

    @Override
    public boolean isAutoFocusEnabled() {
        if (engineType == BRTCFactory.Engine.BRTC) {
            if (vloudRTC != null) {
                return vloudRTC.isCameraAutoFocusEnable();
            }
        }

        if (engineType == BRTCFactory.Engine.TRTC) {
            if (txDeviceManager != null) {
                return txDeviceManager.isAutoFocusEnabled();
            }
        }
        return false;
    }

    /**
     * 开启或关闭自动对焦功能
     */
    @Override
    public int enableCameraAutoFocus(boolean enable) {
        if (engineType == BRTCFactory.Engine.BRTC) {
            if (vloudRTC != null) {
                return vloudRTC.enableCameraAutoFocus(enable);
            }
        }

        if (engineType == BRTCFactory.Engine.TRTC) {
            if (txDeviceManager != null) {
                return txDeviceManager.enableCameraAutoFocus(enable);
            }
        }
        return 0;
    }



    @Override
    public int setCameraFocusPosition(int x, int y) {
        if (engineType == BRTCFactory.Engine.BRTC) {
            if (vloudRTC!= null) {
                return vloudRTC.setFocusPosition(x, y);
            }
        }
        if (engineType == BRTCFactory.Engine.TRTC) {
            if (txDeviceManager != null) {
                return txDeviceManager.setCameraFocusPosition(x, y);
            }
        }
        return 0;
    }

    @Override
    public int setSystemVolumeType(BRTCDef.BRTCSystemVolumeType type) {
        if (engineType == BRTCFactory.Engine.BRTC) {
            if (vloudRTC != null) {
                vloudRTC.setSystemVolumeType(type);
                // The BoomRTC call has no result, so 0 is returned once it has been made.
                return 0;
            }
        }
        if (engineType == BRTCFactory.Engine.TRTC) {
            if (txDeviceManager != null) {
                // Starts at Auto, so any type not matched below, including null, maps to Auto.
                TXDeviceManager.TXSystemVolumeType txtype =
                        TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeAuto;
                if (type == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto) {
                    txtype = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeAuto;
                }
                else if (type == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeVOIP) {
                    txtype = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeVOIP;
                }
                else if (type == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeMedia) {
                    txtype = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia;
                }
                return txDeviceManager.setSystemVolumeType(txtype);
            }
        }
        return 0;
    }

    @Override
    public int setAudioRoute(BRTCDef.BRTCAudioRoute route) {
        if (engineType == BRTCFactory.Engine.BRTC) {
            if (vloudRTC != null) {
                // BoomRTC receives the BRTC route enum unchanged, and 0 is returned after the
                // call.
                vloudRTC.setAudioRoute(route);
                return 0;
            }
        }
        if (engineType == BRTCFactory.Engine.TRTC) {
            if (txDeviceManager != null) {
                // Defaults to speakerphone, and only the earpiece value changes it, so any other
                // route, including null, goes to the speakerphone.
                TXDeviceManager.TXAudioRoute txroute =
                        TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone;
                if (route == BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone) {
                    txroute = TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone;
                }
                else if (route == BRTCDef.BRTCAudioRoute.BRTCAudioModeEarpiece) {
                    txroute = TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece;
                }

                return txDeviceManager.setAudioRoute(txroute);
            }
        }
        return 0;
    }

    /**
     * Must run before the device methods do anything. A null adapter, or one that is neither TXRTC
     * nor BoomRTC, changes nothing because instanceof is false for it.
     */
    public void setBRTCAdapter(ABRTC vrtc) {
        if (vrtc instanceof TXRTC) {
            engineType = BRTCFactory.Engine.TRTC;
            // The device manager is fetched once here, and later calls use this stored instance.
            txDeviceManager = ((TXRTC)vrtc).getDeviceManager();
        }
        else if (vrtc instanceof BoomRTC) {
            engineType = BRTCFactory.Engine.BRTC;
            vloudRTC = (BoomRTC)vrtc;
        }
    }
}
