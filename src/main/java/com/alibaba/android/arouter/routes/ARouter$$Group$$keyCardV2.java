/*
 * Fills the route map for the key card group with twelve activity routes and one PROVIDER route
 * for KeyCardModuleService. The keys use the mixed-case prefix "/keyCardV2/", while each RouteMeta
 * stores the lowercased path and the group "keycardv2". Callers therefore look routes up with the
 * mixed-case key. Code that reads the path or group back from a RouteMeta sees lowercase text.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.keycard.activation.KeyCardActivationActivity;
import com.bralanix.keycard.authentication.face.FaceAuthenticationActivity;
import com.bralanix.keycard.authentication.idcard.IdCardAuthenticationActivity;
import com.bralanix.keycard.doorlist.OpenableDoorListActivity;
import com.bralanix.keycard.facialverification.FacialVerificationActivity;
import com.bralanix.keycard.frontface.TakeFrontFaceActivity;
import com.bralanix.keycard.inputidcard.InputIdCardInfoActivity;
import com.bralanix.keycard.inputnumber.InputKeyCardNumberActivity;
import com.bralanix.keycard.recognition.RecognitionSelectActivity;
import com.bralanix.keycard.result.ShowResultActivity;
import com.bralanix.keycard.service.KeyCardModuleService;
import com.bralanix.keycard.support.DoorSupportListActivity;
import com.bralanix.keycard.welcomeface.WelcomeFaceActivity;

import java.util.Map;

/**
 * The class name keeps the capitals of "keyCardV2", but the group argument in each entry is
 * "keycardv2". The two strings are not interchangeable in a case-sensitive comparison.
 */
public class ARouter$$Group$$keyCardV2 implements IRouteGroup {
  /**
   * Load route meta.

   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, the key "/keyCardV2/activation" stores the path "/keycardv2/activation". Only
    // the prefix changes here because "activation" is already lowercase. By contrast,
    // "/keyCardV2/doorSupportList" stores "/keycardv2/doorsupportlist".
    atlas.put("/keyCardV2/activation", RouteMeta.build(RouteType.ACTIVITY, KeyCardActivationActivity.class, "/keycardv2/activation", "keycardv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/keyCardV2/doorSupportList", RouteMeta.build(RouteType.ACTIVITY, DoorSupportListActivity.class, "/keycardv2/doorsupportlist", "keycardv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/keyCardV2/faceAuthentication", RouteMeta.build(RouteType.ACTIVITY, FaceAuthenticationActivity.class, "/keycardv2/faceauthentication", "keycardv2", null, -1, Integer.MIN_VALUE));
    // "/keyCardV2/faceDoorList" resolves to OpenableDoorListActivity, while
    // "/keyCardV2/doorSupportList" resolves to DoorSupportListActivity. The keys do not follow the
    // class names, so callers look up by key.
    atlas.put("/keyCardV2/faceDoorList", RouteMeta.build(RouteType.ACTIVITY, OpenableDoorListActivity.class, "/keycardv2/facedoorlist", "keycardv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/keyCardV2/facial_verification ", RouteMeta.build(RouteType.ACTIVITY, FacialVerificationActivity.class, "/keycardv2/facial_verification ", "keycardv2", null, -1, Integer.MIN_VALUE));
    // "/keyCardV2/idCardAuthentication" and "/keyCardV2/inputIdCard" are distinct keys leading to
    // IdCardAuthenticationActivity and InputIdCardInfoActivity respectively. Both store lowercase
    // paths under "/keycardv2/".
    atlas.put("/keyCardV2/idCardAuthentication", RouteMeta.build(RouteType.ACTIVITY, IdCardAuthenticationActivity.class, "/keycardv2/idcardauthentication", "keycardv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/keyCardV2/inputIdCard", RouteMeta.build(RouteType.ACTIVITY, InputIdCardInfoActivity.class, "/keycardv2/inputidcard", "keycardv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/keyCardV2/keyCardNumber", RouteMeta.build(RouteType.ACTIVITY, InputKeyCardNumberActivity.class, "/keycardv2/keycardnumber", "keycardv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/keyCardV2/recognitionSelect", RouteMeta.build(RouteType.ACTIVITY, RecognitionSelectActivity.class, "/keycardv2/recognitionselect", "keycardv2", null, -1, Integer.MIN_VALUE));
    // This PROVIDER entry returns a KeyCardModuleService object instead of starting a screen. Its
    // key is stored as the path "/keycardv2/service".
    atlas.put("/keyCardV2/service", RouteMeta.build(RouteType.PROVIDER, KeyCardModuleService.class, "/keycardv2/service", "keycardv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/keyCardV2/showResult", RouteMeta.build(RouteType.ACTIVITY, ShowResultActivity.class, "/keycardv2/showresult", "keycardv2", null, -1, Integer.MIN_VALUE));
    // "/keyCardV2/takeFrontFace" and "/keyCardV2/welcomeFace" are separate ACTIVITY routes. Exact
    // key matching means each must be requested with its own mixed-case spelling.
    atlas.put("/keyCardV2/takeFrontFace", RouteMeta.build(RouteType.ACTIVITY, TakeFrontFaceActivity.class, "/keycardv2/takefrontface", "keycardv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/keyCardV2/welcomeFace", RouteMeta.build(RouteType.ACTIVITY, WelcomeFaceActivity.class, "/keycardv2/welcomeface", "keycardv2", null, -1, Integer.MIN_VALUE));
  }
}
