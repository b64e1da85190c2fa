/*
 * Converts chat messages both ways between the wire-level MessageBean and the display-level
 * ChatData, for one-to-one and team rooms. It also decodes care-device JSON descriptions (watch,
 * blood pressure, blood sugar) and updates them through GsonUtil. Incoming conversions catch every
 * exception and return null, so callers must handle a null ChatData whenever a nested object such
 * as getData() or getContentDetail() is missing. Outgoing conversions stamp the current time
 * unless one is passed in, and tag each message with its type key plus the room kind. The watch
 * helpers parse a device's desc JSON, overlay the newest location or heart-rate reading, and can
 * turn the result back into JSON.
 */
package com.sq580.user.utils;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.common.ChatConstants;
import com.sq580.user.entity.care.bp.CareBloodPressureVal;
import com.sq580.user.entity.care.bs.CareBloodSugarVal;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.watch.CareWatchVal;
import com.sq580.user.entity.care.watch.TimeHeart;
import com.sq580.user.entity.care.watch.TimeLocation;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.MessageData;
import com.sq580.user.entity.sq580.v3.chat.ChatContent;
import com.sq580.user.entity.sq580.v3.chat.ChatData;
import com.sq580.user.entity.sq580.v3.chat.ChatTag;
import com.sq580.user.net.HttpUrl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BeanConvertUtil {

	/**
	 * 一对一就诊室收到的消息转换为ChatData
	 * 
	 * @param mesbean
	 * @return
	 */
	public static ChatData reveiceAloneChatMsgToChatBean(MessageBean mesbean) {
		// Any exception, for example a NullPointerException when an image or voice message has no
		// contentDetail, is logged and turned into a null return.
		try {
			ChatData chatData = new ChatData();
			chatData.setDialogid(mesbean.getData().getDialogid());
			ChatContent content = new ChatContent();
			content.setText(mesbean.getContent());
			// Media URL and icon are copied only for image and voice tags; images get length 0
			// while voice copies its length, and any other tag keeps just the text.
			if (mesbean.getTags().contains("image")) {
				content.setNewUrl(mesbean.getContentDetail().getUrl());
				content.setNewIco(mesbean.getContentDetail().getIco());
				content.setLength(0);
			} else if (mesbean.getTags().contains("voice")) {
				content.setNewUrl(mesbean.getContentDetail().getUrl());
				content.setNewIco(mesbean.getContentDetail().getIco());
				content.setLength(mesbean.getContentDetail().getLength());
			} else if (mesbean.getTags().contains("video")) {
				chatData.setSendStatus(1);
			}
			chatData.setContent(content);
			chatData.setSendStatus(-1);
			ChatTag topic = new ChatTag();
			// ChatConstants maps the whole tag list to one type key and its value, stored together
			// as the message's single ChatTag.
			topic.setKey(ChatConstants.getChatDataType(mesbean.getTags()));
			topic.setValue(ChatConstants.getChatDataTypeValue(mesbean.getTags()));
			chatData.setTags(topic);
			// Sender type, time and uid come from the top-level bean, not from its data object.
			chatData.setSenderUsertype(mesbean.getChatUserTpye());
			chatData.setCrtime(mesbean.getUpdatetime());
			chatData.setSenderUid(mesbean.getSenderuid());
			return chatData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * 团队服务室消息转换为ChatBean
	 * 
	 * @param mesBean
	 * @return
	 */
	public static ChatData receiveTeamChatMsgToTeamChat(MessageBean mesBean) {
		try {
			ChatData chatData = new ChatData();
			chatData.setDoctorStatus(mesBean.getDoctorStatus());
			chatData.setDialogid(mesBean.getData().getDialogid());
			// Unlike the one-to-one path, the sender uid comes from data.getUid(), the message is
			// marked as not sent by this user, and the text is read from contentDetail instead of
			// the top-level content.
			chatData.setSenderUid(mesBean.getData().getUid());
			chatData.setSenderName("");
			chatData.setSelf(false);
			ChatTag chatTag = new ChatTag();
			chatTag.setKey(ChatConstants.getChatDataType(mesBean.getTags()));
			chatTag.setValue(ChatConstants.getChatDataTypeValue(mesBean.getTags()));
			chatData.setTags(chatTag);
			ChatContent content = new ChatContent();
			// All four content fields are read from contentDetail whatever the tag, so a message
			// without contentDetail ends in the catch and yields null.
			content.setLength(mesBean.getContentDetail().getLength());
			content.setText(mesBean.getContentDetail().getText());
			content.setNewIco(mesBean.getContentDetail().getIco());
			content.setNewUrl(mesBean.getContentDetail().getUrl());
			chatData.setContent(content);
			chatData.setSendStatus(1);
			chatData.setNewSenderHeadDir(mesBean.getNewIco());
			chatData.setCrtime(mesBean.getUpdatetime());
			return chatData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Uses the device's current time in the yyyy-MM-dd'T'HH:mm:ss.SSSZ pattern, whose Z part
	 * appends the zone offset, such as +0800.
	 */
	public static MessageBean sendAloneChatMsgToSendMesData(String uuid, String recevierUid, String senderUid, String title, String newIco, ChatData chaBean) {
		return sendAloneChatMsgToSendMesData(uuid, recevierUid, senderUid, title, newIco, chaBean, TimeUtil.dateToStr(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
	}

	/**
	 * 将点对点发送的消息体转化为bean对象
	 *
	 * @param uuid
	 * @param recevierUid
	 * @param senderUid
	 * @param title
	 * @param newIco
	 * @param chaBean
	 * @param updateTime
	 * @return
	 */
	public static MessageBean sendAloneChatMsgToSendMesData(String uuid, String recevierUid, String senderUid, String title, String newIco, ChatData chaBean, String updateTime) {
		// The bean's uid is always the logged-in HttpUrl.USER_ID, while senderUid goes into
		// data.uid and the receiver into data.roomid.
		MessageBean mesBean = new MessageBean();
		mesBean.setMsgid(uuid);
		mesBean.setUid(HttpUrl.USER_ID);
		mesBean.setContent(chaBean.getContent().getText());
		mesBean.setNewIco(newIco);
		mesBean.setNewsum(0);
		MessageData mesTeamData = new MessageData();
		mesTeamData.setRoomid(recevierUid);
		mesTeamData.setUid(senderUid);
		mesBean.setData(mesTeamData);
		// Tags are built as two entries: first the ChatTag key of the content, then the fixed room
		// kind "alonechat".
		List<String> tags = new ArrayList<>();
		tags.add(chaBean.getTags().getKey());
		tags.add("alonechat");
		mesBean.setTags(tags);
		mesBean.setTitle(title);
		mesBean.setUpdatetime(updateTime);
		return mesBean;
	}

	public static MessageBean sendTeamChatMsgToSendMesData(String uuid, String recevierUid, String team_id, String title, ChatData chaBean) {
		// Same timestamp pattern as the one-to-one overload.
		return sendTeamChatMsgToSendMesData(uuid, recevierUid, team_id, title, chaBean, TimeUtil.dateToStr(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
	}

	/**
	 * 将团队聊天发送消息体转化为bean对象
	 *
	 */
	public static MessageBean sendTeamChatMsgToSendMesData(String uuid, String recevierUid, String team_id, String title, ChatData chaBean, String updateTime) {
		// Mirrors the one-to-one builder, but takes the icon from the chat content, records the
		// team id both on the bean and in data.tid, and leaves data.uid unset.
		MessageBean mesBean = new MessageBean();
		mesBean.setUid(HttpUrl.USER_ID);
		mesBean.setMsgid(uuid);
		mesBean.setContent(chaBean.getContent().getText());
		mesBean.setNewIco(chaBean.getContent().getNewIco());
		mesBean.setNewsum(0);
		mesBean.setTeamid(team_id);
		MessageData mesTeamData = new MessageData();
		mesTeamData.setRoomid(recevierUid);
		mesTeamData.setTid(team_id);
		mesBean.setData(mesTeamData);
		List<String> tags = new ArrayList<>();
		tags.add(chaBean.getTags().getKey());
		tags.add("teamchat");
		mesBean.setTags(tags);
		mesBean.setTitle(title);
		mesBean.setUpdatetime(updateTime);
		return mesBean;
	}

	/**
	 * Parses a device desc JSON string into a watch value object.
	 */
	public static CareWatchVal getCareWatchVal(String json) {
		return GsonUtil.fromJson(json, CareWatchVal.class);
	}

	/**
	 * Mutates and returns the same object; a null val passes straight through, but timeLocation
	 * must be non-null whenever val is not.
	 */
	public static CareWatchVal getCareWatchVal(CareWatchVal val, TimeLocation timeLocation) {
		if (val != null) {
			val.setLbsDateTime(timeLocation.getLbsDateTime());
			val.setLatitude(timeLocation.getLatitude());
			val.setLongtitude(timeLocation.getLongtitude());
			val.setDesternation(timeLocation.getDesternation());
		}
		return val;
	}

	/**
	 * Parses the device's desc JSON and overlays the latest location only when parsing gave an
	 * object; a null result is returned as is, and getCareWatchValStr then serializes whatever
	 * this returns.
	 */
	public static CareWatchVal getCareWatchVal(CareDevice careDevic, TimeLocation timeLocation) {
		CareWatchVal careWatchVal = getCareWatchVal(careDevic.getDesc());
		if (careWatchVal != null) {
			return getCareWatchVal(careWatchVal, timeLocation);
		}

		return careWatchVal;
	}

	public static String getCareWatchValStr(CareDevice careDevic, TimeLocation timeLocation) {
		return GsonUtil.toJson(getCareWatchVal(careDevic, timeLocation));
	}

	/**
	 * Same contract as the location overlay, but copies only the heart-rate time and value.
	 */
	public static CareWatchVal getCareWatchVal(CareWatchVal val, TimeHeart timeHeart) {
		if (val != null) {
			val.setHrDateTime(timeHeart.getHrDateTime());
			val.setHeartRate(timeHeart.getHeartRate());
		}
		return val;
	}

	public static CareWatchVal getCareWatchVal(CareDevice careDevic, TimeHeart timeHeart) {
		CareWatchVal careWatchVal = getCareWatchVal(careDevic.getDesc());
		if (careWatchVal != null) {
			return getCareWatchVal(careWatchVal, timeHeart);
		}

		return careWatchVal;
	}

	public static String getCareWatchValStr(CareDevice careDevic, TimeHeart timeHeart) {
		return GsonUtil.toJson(getCareWatchVal(careDevic, timeHeart));
	}

	public static CareBloodPressureVal getBloodPressureVal(String json) {
		return GsonUtil.fromJson(json, CareBloodPressureVal.class);
	}

	public static CareBloodSugarVal getBloodSugarVal(String json) {
		return GsonUtil.fromJson(json, CareBloodSugarVal.class);
	}
}
