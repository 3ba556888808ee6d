package com.dalleria.mvaccine.crypto;

public interface NpkiPaths {
   String blankValueA = "";
   String signKoreaRoot = "/sdcard/NPKI/SignKorea";
   String crossCertRelative = "NPKI/CrossCert";
   String tradeSignRelative = "NPKI/TradeSign";
   String blankValueE = "";
   String crossCertName = "CrossCert";
   String tradeSignRoot = "/sdcard/NPKI/TradeSign";
   String kicaRoot = "/sdcard/NPKI/KICA";
   String crossCertUserRoot = "/sdcard/NPKI/CrossCert/USER";
   String crossCertRoot = "/sdcard/NPKI/CrossCert";
   String yessignName = "yessign";
   String kicaName = "KICA";
   String yessignUserRoot = "/sdcard/NPKI/yessign/USER";
   String signKoreaUserRoot = "/sdcard/NPKI/SignKorea/USER";
   String signKoreaRelative = "NPKI/SignKorea";
   String npkiRoot = "/sdcard/NPKI";
   String yessignRoot = "/sdcard/NPKI/yessign";
   String tradeSignUserRoot = "/sdcard/NPKI/TradeSign/USER";
   String blankValueC = "";
   String userName = "USER";
   String kisaRoot = "/sdcard/NPKI/KISA";
   String yessignRelative = "NPKI/yessign";
   String blankValueG = "";
   String blankValueH = "";
   String kicaUserRoot = "/sdcard/NPKI/KICA/USER";
   String tradeSignName = "TradeSign";
   String blankValueK = "";
   String kisaName = "KISA";
   String signKoreaName = "SignKorea";
   String ncaSignUserRoot = "/sdcard/NPKI/NCASign/USER";
}
