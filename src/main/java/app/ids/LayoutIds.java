/*
 * Holds a flat table of int ids, one public static field per layout name, for other code to read
 * by name wherever a layout id is needed. The class has no methods, so everything it does lies in
 * the values: all share the upper 16 bits 0x7f0d, and they rise in step with the alphabetical
 * order of the field names, from 0x7f0d002d to 0x7f0d01c8. None of the fields is final, so each
 * read goes to the stored field at run time, and any assignment changes what every later reader
 * sees.
 */
package app.ids;

/**
 * Declared abstract and given no members other than static fields, so it is never created with
 * new; callers reach each value through the class name, as in LayoutIds.activity_main. Being
 * static, each field exists once per loaded class and is shared by every reader of that class.
 */
public abstract class LayoutIds
{

	/**
	 * Lowest value in the table: its low 16 bits are 0x002d, or 45, and no field here uses a low
	 * half from 0x0000 to 0x002c. The activity_ block then climbs by exactly one per line up to
	 * activity_wx_auth at 0x0048, or 72, which gives 72 - 45 + 1 = 28 entries, matching the 28
	 * fields in the block.
	 */
	public static int activity_about_us = 0x7f0d002d;
	/**
	 * Like every field here, this is a plain static int, not a final constant, so it is not a
	 * constant variable in the Java sense. A reader fetches the current value from this class each
	 * time, and the field cannot appear as a case label in a switch, which needs a constant
	 * expression; branching on these ids has to use if/else comparisons instead.
	 */
	public static int activity_article_detail = 0x7f0d002e;
	/**
	 * No two fields share a value: from top to bottom, each value is strictly greater than the one
	 * before it, so a value names at most one field in this class. Nothing stops an assignment
	 * such as LayoutIds.activity_classroom = 0, and the distinct, ascending layout holds only
	 * while no code writes to these fields.
	 */
	public static int activity_classroom = 0x7f0d002f;
	/**
	 * All values share the upper 16 bits 0x7f0d, so two ids here differ only in their low 16 bits,
	 * which run from 0x002d to 0x01c8 across the whole class.
	 */
	public static int activity_color_study = 0x7f0d0030;
	public static int activity_course_detail = 0x7f0d0031;
	public static int activity_equipment = 0x7f0d0032;
	public static int activity_feedback = 0x7f0d0033;
	public static int activity_free_lesson = 0x7f0d0034;
	public static int activity_hot_train = 0x7f0d0035;
	public static int activity_landing_page = 0x7f0d0036;
	/**
	 * activity_login sorts before activity_login_anim because a name that is a prefix of another
	 * comes first, so the shorter name gets 0x0037 and the longer 0x0038. The same prefix rule
	 * puts item_draw_hall before item_draw_hall_header, and dialog_free_apply before
	 * dialog_free_apply_confirm.
	 */
	public static int activity_login = 0x7f0d0037;
	public static int activity_login_anim = 0x7f0d0038;
	/**
	 * Follows activity_login_anim because the two names first differ at the fourth letter after
	 * activity_, and i sorts before o, so 0x0038 is followed directly by 0x0039.
	 */
	public static int activity_logoff_confirm = 0x7f0d0039;
	public static int activity_main = 0x7f0d003a;
	public static int activity_mine_apply = 0x7f0d003b;
	public static int activity_open_course = 0x7f0d003c;
	public static int activity_perfection_info = 0x7f0d003d;
	/**
	 * The two personal_info_collection names are identical up to detail versus list, and d sorts
	 * before l, so detail takes 0x003e and list 0x003f. Keeping the ascending order with a new
	 * name inserted between them would mean moving every later value in the class up by one.
	 */
	public static int activity_personal_info_collection_detail = 0x7f0d003e;
	public static int activity_personal_info_collection_list = 0x7f0d003f;
	public static int activity_privacy = 0x7f0d0040;
	public static int activity_question = 0x7f0d0041;
	public static int activity_rookie_first_lesson = 0x7f0d0042;
	public static int activity_setting = 0x7f0d0043;
	public static int activity_teaching = 0x7f0d0044;
	public static int activity_video_player = 0x7f0d0045;
	/**
	 * activity_web comes before activity_welcome because the names differ at the third letter, b
	 * before l, giving 0x0046 and then 0x0047.
	 */
	public static int activity_web = 0x7f0d0046;
	public static int activity_welcome = 0x7f0d0047;
	/**
	 * Closes the activity_ block at 0x0048. The next value in the class is 0x004d, so the four low
	 * halves 0x0049 through 0x004c belong to no field here.
	 */
	public static int activity_wx_auth = 0x7f0d0048;

	/**
	 * The only common_ field, with a gap on each side: 0x0049 to 0x004c lie below it, and the
	 * dialog_ block starts at 0x005e, leaving 0x004e through 0x005d, 16 values, without a field in
	 * this class.
	 */
	public static int common_tab_bar_item = 0x7f0d004d;

	/**
	 * Opens the dialog_ block, ten contiguous fields from 0x005e (94) to 0x0067 (103), since 103 -
	 * 94 + 1 = 10, ordered alphabetically from about_us to setting.
	 */
	public static int dialog_about_us = 0x7f0d005e;
	public static int dialog_choose_pay_way = 0x7f0d005f;
	public static int dialog_free_apply = 0x7f0d0060;
	public static int dialog_free_apply_confirm = 0x7f0d0061;
	public static int dialog_loading = 0x7f0d0062;
	public static int dialog_mine_apply = 0x7f0d0063;
	public static int dialog_mine_order = 0x7f0d0064;
	public static int dialog_privacy_agreement = 0x7f0d0065;
	public static int dialog_refund_intro = 0x7f0d0066;
	/**
	 * Last dialog_ entry at 0x0067. The next value is fragment_course at 0x0073, so 0x0068 through
	 * 0x0072, 11 values, have no field here.
	 */
	public static int dialog_setting = 0x7f0d0067;

	/**
	 * Opens the fragment_ block, six contiguous values from 0x0073 to 0x0078. fragment_course
	 * comes before fragment_course_tab1 by the prefix rule, and the tab suffixes 1, 2 and 3 map to
	 * 0x0074, 0x0075 and 0x0076 in digit order.
	 */
	public static int fragment_course = 0x7f0d0073;
	public static int fragment_course_tab1 = 0x7f0d0074;
	public static int fragment_course_tab2 = 0x7f0d0075;
	public static int fragment_course_tab3 = 0x7f0d0076;
	public static int fragment_home = 0x7f0d0077;
	public static int fragment_mine = 0x7f0d0078;

	/**
	 * The item_ block carries on with no gap after fragment_mine at 0x0078, running from 0x0079
	 * (121) to 0x008c (140), which is 20 fields. From here to the end of the layout_ block there
	 * are no holes: from 0x0073 to 0x0181 each low half belongs to exactly one field, 385 - 115 +
	 * 1 = 271 = 6 + 20 + 240 + 5.
	 */
	public static int item_course_tab1 = 0x7f0d0079;
	public static int item_course_tab2 = 0x7f0d007a;
	public static int item_course_tab3 = 0x7f0d007b;
	public static int item_draw_hall = 0x7f0d007c;
	public static int item_draw_hall_header = 0x7f0d007d;
	public static int item_free_lesson = 0x7f0d007e;
	public static int item_free_lesson_marquee = 0x7f0d007f;
	public static int item_home_banner = 0x7f0d0080;
	public static int item_home_course_learning = 0x7f0d0081;
	public static int item_home_easy_learn = 0x7f0d0082;
	/**
	 * The three item_home names ending in list, study and yh_future_banner take 0x0083, 0x0084 and
	 * 0x0085, in l, s, y order.
	 */
	public static int item_home_list = 0x7f0d0083;
	public static int item_home_study = 0x7f0d0084;
	public static int item_home_yh_future_banner = 0x7f0d0085;
	public static int item_hot_train = 0x7f0d0086;
	public static int item_mine_apply = 0x7f0d0087;
	public static int item_mine_order = 0x7f0d0088;
	public static int item_open_course_video = 0x7f0d0089;
	public static int item_perfection_info = 0x7f0d008a;
	public static int item_perfection_info_content = 0x7f0d008b;
	/**
	 * Last item_ entry at 0x008c; y sorts after every other item_ name here. The first junk_ field
	 * follows it at 0x008d with no gap.
	 */
	public static int item_yh_future_tab = 0x7f0d008c;

	/**
	 * Starts the junk_ block: 240 fields from 0x008d (141) to 0x017c (380), since 380 - 141 + 1 =
	 * 240, with no gaps. The names share one long prefix followed by one of 40 group codes, each
	 * code on exactly six consecutive lines, so the block splits into 40 runs of six values.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_abzgdlb37_activity_bjikja0 = 0x7f0d008d;
	/**
	 * Within a run, the six names differ only after _activity_, and the values follow the
	 * alphabetical order of that tail: bjikja0 has 0x008d, dhewdf5 0x008e, and so on up to xpbnyd3
	 * at 0x0092.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_abzgdlb37_activity_dhewdf5 = 0x7f0d008e;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_abzgdlb37_activity_rzzbyb1 = 0x7f0d008f;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_abzgdlb37_activity_sxvkne4 = 0x7f0d0090;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_abzgdlb37_activity_uvjanc2 = 0x7f0d0091;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_abzgdlb37_activity_xpbnyd3 = 0x7f0d0092;
	/**
	 * The second run starts at 0x0093, which is 0x008d + 6. In general the run at position k,
	 * counting from zero, starts at 0x008d + 6k, so the last run, at k = 39, begins at 0x008d +
	 * 234 = 0x0177, matching the first zdsgje4 field.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_aivgvn13_activity_cdopra0 = 0x7f0d0093;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_aivgvn13_activity_cvijfd3 = 0x7f0d0094;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_aivgvn13_activity_dvqsyc2 = 0x7f0d0095;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_aivgvn13_activity_rzgqsf5 = 0x7f0d0096;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_aivgvn13_activity_spegye4 = 0x7f0d0097;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_aivgvn13_activity_tmgzzb1 = 0x7f0d0098;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_alnlodb29_activity_ahunsf5 = 0x7f0d0099;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_alnlodb29_activity_fiumya0 = 0x7f0d009a;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_alnlodb29_activity_ftxmvb1 = 0x7f0d009b;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_alnlodb29_activity_jggduc2 = 0x7f0d009c;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_alnlodb29_activity_qynrwe4 = 0x7f0d009d;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_alnlodb29_activity_tlazqd3 = 0x7f0d009e;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_bnfltr17_activity_cqroke4 = 0x7f0d009f;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_bnfltr17_activity_jouyyc2 = 0x7f0d00a0;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_bnfltr17_activity_nmpvyf5 = 0x7f0d00a1;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_bnfltr17_activity_oyxapd3 = 0x7f0d00a2;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_bnfltr17_activity_pypwxb1 = 0x7f0d00a3;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_bnfltr17_activity_ycujla0 = 0x7f0d00a4;
	/**
	 * Run at k = 4: 141 + 24 = 165 = 0x00a5, the value on this line.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_cdncufb31_activity_cjcfne4 = 0x7f0d00a5;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_cdncufb31_activity_dcoewb1 = 0x7f0d00a6;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_cdncufb31_activity_dgvphf5 = 0x7f0d00a7;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_cdncufb31_activity_diydvc2 = 0x7f0d00a8;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_cdncufb31_activity_qyrdva0 = 0x7f0d00a9;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_cdncufb31_activity_vfwbpd3 = 0x7f0d00aa;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_crfkxx23_activity_bosllc2 = 0x7f0d00ab;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_crfkxx23_activity_nzqvef5 = 0x7f0d00ac;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_crfkxx23_activity_pelxye4 = 0x7f0d00ad;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_crfkxx23_activity_qncpza0 = 0x7f0d00ae;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_crfkxx23_activity_rtgyib1 = 0x7f0d00af;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_crfkxx23_activity_waymud3 = 0x7f0d00b0;
	/**
	 * Run at k = 6: 141 + 36 = 177 = 0x00b1, the value on this line.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ehvzmh7_activity_drfjce4 = 0x7f0d00b1;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ehvzmh7_activity_ikdnlf5 = 0x7f0d00b2;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ehvzmh7_activity_liofxb1 = 0x7f0d00b3;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ehvzmh7_activity_myfkva0 = 0x7f0d00b4;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ehvzmh7_activity_stkftd3 = 0x7f0d00b5;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ehvzmh7_activity_vjlsac2 = 0x7f0d00b6;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_erhbfgb32_activity_anokpe4 = 0x7f0d00b7;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_erhbfgb32_activity_fspfub1 = 0x7f0d00b8;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_erhbfgb32_activity_lzmgpa0 = 0x7f0d00b9;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_erhbfgb32_activity_tpmqkc2 = 0x7f0d00ba;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_erhbfgb32_activity_uebgof5 = 0x7f0d00bb;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_erhbfgb32_activity_usyyqd3 = 0x7f0d00bc;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_eufxns18_activity_ajmnfc2 = 0x7f0d00bd;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_eufxns18_activity_aluakb1 = 0x7f0d00be;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_eufxns18_activity_ffptvd3 = 0x7f0d00bf;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_eufxns18_activity_lzljmf5 = 0x7f0d00c0;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_eufxns18_activity_naobue4 = 0x7f0d00c1;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_eufxns18_activity_twthka0 = 0x7f0d00c2;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_evbpkm12_activity_iebodd3 = 0x7f0d00c3;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_evbpkm12_activity_ikmuha0 = 0x7f0d00c4;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_evbpkm12_activity_izbjcc2 = 0x7f0d00c5;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_evbpkm12_activity_qhhchf5 = 0x7f0d00c6;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_evbpkm12_activity_ssbnxe4 = 0x7f0d00c7;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_evbpkm12_activity_urtamb1 = 0x7f0d00c8;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gffekv21_activity_dnvfzf5 = 0x7f0d00c9;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gffekv21_activity_nlaknc2 = 0x7f0d00ca;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gffekv21_activity_phbwha0 = 0x7f0d00cb;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gffekv21_activity_shkfgb1 = 0x7f0d00cc;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gffekv21_activity_xnptbe4 = 0x7f0d00cd;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gffekv21_activity_yetrxd3 = 0x7f0d00ce;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gziszbb27_activity_adynne4 = 0x7f0d00cf;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gziszbb27_activity_bpsuza0 = 0x7f0d00d0;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gziszbb27_activity_epblxb1 = 0x7f0d00d1;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gziszbb27_activity_rgprcd3 = 0x7f0d00d2;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gziszbb27_activity_ukjpsf5 = 0x7f0d00d3;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_gziszbb27_activity_xwwzhc2 = 0x7f0d00d4;
	/**
	 * hlpfif5 sorts before huxyqib34 because the codes are compared one character at a time, l
	 * before u, and the trailing numbers never decide the order. A code ending in 5 therefore
	 * lands before one ending in 34, and abzgdlb37 opens the block.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_hlpfif5_activity_bzdvaa0 = 0x7f0d00d5;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_hlpfif5_activity_lloanb1 = 0x7f0d00d6;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_hlpfif5_activity_nayvtc2 = 0x7f0d00d7;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_hlpfif5_activity_wgexld3 = 0x7f0d00d8;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_hlpfif5_activity_xncnve4 = 0x7f0d00d9;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_hlpfif5_activity_zbpxuf5 = 0x7f0d00da;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_huxyqib34_activity_cxeadc2 = 0x7f0d00db;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_huxyqib34_activity_ivdspf5 = 0x7f0d00dc;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_huxyqib34_activity_kzpchd3 = 0x7f0d00dd;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_huxyqib34_activity_mrvzxa0 = 0x7f0d00de;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_huxyqib34_activity_tbzgbb1 = 0x7f0d00df;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_huxyqib34_activity_tycbee4 = 0x7f0d00e0;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_icklmw22_activity_gpdzlc2 = 0x7f0d00e1;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_icklmw22_activity_mnlcab1 = 0x7f0d00e2;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_icklmw22_activity_netpze4 = 0x7f0d00e3;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_icklmw22_activity_qimttd3 = 0x7f0d00e4;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_icklmw22_activity_tcfdnf5 = 0x7f0d00e5;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_icklmw22_activity_uatfza0 = 0x7f0d00e6;
	/**
	 * Run at k = 15: 141 + 90 = 231 = 0x00e7, the value on this line.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_jpnhlc2_activity_blsllf5 = 0x7f0d00e7;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_jpnhlc2_activity_bmwxwd3 = 0x7f0d00e8;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_jpnhlc2_activity_iaddhc2 = 0x7f0d00e9;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_jpnhlc2_activity_kmjldb1 = 0x7f0d00ea;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_jpnhlc2_activity_ryurwa0 = 0x7f0d00eb;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_jpnhlc2_activity_umewce4 = 0x7f0d00ec;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lqssvcb28_activity_bbhwba0 = 0x7f0d00ed;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lqssvcb28_activity_njfwpc2 = 0x7f0d00ee;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lqssvcb28_activity_ohrckf5 = 0x7f0d00ef;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lqssvcb28_activity_rsmaxd3 = 0x7f0d00f0;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lqssvcb28_activity_uxjspe4 = 0x7f0d00f1;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lqssvcb28_activity_xxmuzb1 = 0x7f0d00f2;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_luotpt19_activity_bkcqie4 = 0x7f0d00f3;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_luotpt19_activity_fyojoc2 = 0x7f0d00f4;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_luotpt19_activity_jptxvf5 = 0x7f0d00f5;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_luotpt19_activity_ozebnb1 = 0x7f0d00f6;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_luotpt19_activity_wackxd3 = 0x7f0d00f7;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_luotpt19_activity_wuwefa0 = 0x7f0d00f8;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lxoioeb30_activity_acaqif5 = 0x7f0d00f9;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lxoioeb30_activity_ckasae4 = 0x7f0d00fa;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lxoioeb30_activity_ipdznb1 = 0x7f0d00fb;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lxoioeb30_activity_ntuzjc2 = 0x7f0d00fc;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lxoioeb30_activity_thbwga0 = 0x7f0d00fd;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_lxoioeb30_activity_yqtpcd3 = 0x7f0d00fe;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_mipkmp15_activity_dyqxma0 = 0x7f0d00ff;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_mipkmp15_activity_fdltpd3 = 0x7f0d0100;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_mipkmp15_activity_gcmvce4 = 0x7f0d0101;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_mipkmp15_activity_hapmzc2 = 0x7f0d0102;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_mipkmp15_activity_nzgpkf5 = 0x7f0d0103;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_mipkmp15_activity_uflanb1 = 0x7f0d0104;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nfphgy24_activity_aizxmd3 = 0x7f0d0105;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nfphgy24_activity_hmgnff5 = 0x7f0d0106;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nfphgy24_activity_kzlgnb1 = 0x7f0d0107;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nfphgy24_activity_pgusza0 = 0x7f0d0108;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nfphgy24_activity_qaimic2 = 0x7f0d0109;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nfphgy24_activity_uaulqe4 = 0x7f0d010a;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nwsrzhb33_activity_edawrc2 = 0x7f0d010b;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nwsrzhb33_activity_lfkfhb1 = 0x7f0d010c;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nwsrzhb33_activity_nuvyue4 = 0x7f0d010d;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nwsrzhb33_activity_ojumga0 = 0x7f0d010e;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nwsrzhb33_activity_owuegd3 = 0x7f0d010f;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_nwsrzhb33_activity_saxgnf5 = 0x7f0d0110;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_oqfyez25_activity_btyecd3 = 0x7f0d0111;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_oqfyez25_activity_dusvyf5 = 0x7f0d0112;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_oqfyez25_activity_khqbkc2 = 0x7f0d0113;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_oqfyez25_activity_kotuta0 = 0x7f0d0114;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_oqfyez25_activity_lismge4 = 0x7f0d0115;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_oqfyez25_activity_rnosfb1 = 0x7f0d0116;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_piypumb38_activity_danucf5 = 0x7f0d0117;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_piypumb38_activity_fyetga0 = 0x7f0d0118;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_piypumb38_activity_licokb1 = 0x7f0d0119;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_piypumb38_activity_qxpxjd3 = 0x7f0d011a;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_piypumb38_activity_wxalde4 = 0x7f0d011b;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_piypumb38_activity_yrglac2 = 0x7f0d011c;
	/**
	 * Run at k = 24: 141 + 144 = 285 = 0x011d, the value on this line.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rgzzfb1_activity_byrnab1 = 0x7f0d011d;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rgzzfb1_activity_mwndff5 = 0x7f0d011e;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rgzzfb1_activity_pxcfcc2 = 0x7f0d011f;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rgzzfb1_activity_tuihhd3 = 0x7f0d0120;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rgzzfb1_activity_xiheje4 = 0x7f0d0121;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rgzzfb1_activity_zpaxqa0 = 0x7f0d0122;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rsfppu20_activity_lubfcb1 = 0x7f0d0123;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rsfppu20_activity_ozjlwd3 = 0x7f0d0124;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rsfppu20_activity_phurlf5 = 0x7f0d0125;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rsfppu20_activity_rjuyje4 = 0x7f0d0126;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rsfppu20_activity_sgntza0 = 0x7f0d0127;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_rsfppu20_activity_tyqaqc2 = 0x7f0d0128;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_spdikkb36_activity_fpwmyb1 = 0x7f0d0129;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_spdikkb36_activity_hupsic2 = 0x7f0d012a;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_spdikkb36_activity_ijjkwd3 = 0x7f0d012b;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_spdikkb36_activity_iupzca0 = 0x7f0d012c;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_spdikkb36_activity_oopwwe4 = 0x7f0d012d;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_spdikkb36_activity_thargf5 = 0x7f0d012e;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_svgjtl11_activity_bqgcbc2 = 0x7f0d012f;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_svgjtl11_activity_crqtpe4 = 0x7f0d0130;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_svgjtl11_activity_gjpmjd3 = 0x7f0d0131;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_svgjtl11_activity_oxzhfa0 = 0x7f0d0132;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_svgjtl11_activity_utcoef5 = 0x7f0d0133;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_svgjtl11_activity_yqhdxb1 = 0x7f0d0134;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tnvwug6_activity_bmtajd3 = 0x7f0d0135;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tnvwug6_activity_bpmhjf5 = 0x7f0d0136;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tnvwug6_activity_dmtskb1 = 0x7f0d0137;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tnvwug6_activity_rhdgte4 = 0x7f0d0138;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tnvwug6_activity_tbzica0 = 0x7f0d0139;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tnvwug6_activity_yjkbic2 = 0x7f0d013a;
	/**
	 * Run at k = 29: 141 + 174 = 315 = 0x013b, the value on this line.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tplecd3_activity_burmud3 = 0x7f0d013b;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tplecd3_activity_fawgja0 = 0x7f0d013c;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tplecd3_activity_jkqwpe4 = 0x7f0d013d;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tplecd3_activity_rodchf5 = 0x7f0d013e;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tplecd3_activity_wxwzwb1 = 0x7f0d013f;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tplecd3_activity_xpntnc2 = 0x7f0d0140;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tuanyo14_activity_azbaqa0 = 0x7f0d0141;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tuanyo14_activity_eqmymd3 = 0x7f0d0142;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tuanyo14_activity_geeehb1 = 0x7f0d0143;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tuanyo14_activity_nvsole4 = 0x7f0d0144;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tuanyo14_activity_phwouc2 = 0x7f0d0145;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_tuanyo14_activity_tvjjvf5 = 0x7f0d0146;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uentyk10_activity_gljraf5 = 0x7f0d0147;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uentyk10_activity_hotofa0 = 0x7f0d0148;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uentyk10_activity_ievwcd3 = 0x7f0d0149;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uentyk10_activity_opopwc2 = 0x7f0d014a;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uentyk10_activity_slxtme4 = 0x7f0d014b;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uentyk10_activity_tafcab1 = 0x7f0d014c;
	/**
	 * Run at k = 32: 141 + 192 = 333 = 0x014d, the value on this line.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uhlrga0_activity_dmdjbc2 = 0x7f0d014d;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uhlrga0_activity_dqvpad3 = 0x7f0d014e;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uhlrga0_activity_fxyrnb1 = 0x7f0d014f;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uhlrga0_activity_jowdvf5 = 0x7f0d0150;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uhlrga0_activity_lxtfua0 = 0x7f0d0151;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uhlrga0_activity_vbvcre4 = 0x7f0d0152;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uiwsqq16_activity_epfvea0 = 0x7f0d0153;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uiwsqq16_activity_exxiwb1 = 0x7f0d0154;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uiwsqq16_activity_hbsixd3 = 0x7f0d0155;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uiwsqq16_activity_jxqxtc2 = 0x7f0d0156;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uiwsqq16_activity_mkpchf5 = 0x7f0d0157;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_uiwsqq16_activity_opolae4 = 0x7f0d0158;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ujucknb39_activity_relieb1 = 0x7f0d0159;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ujucknb39_activity_tegofe4 = 0x7f0d015a;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ujucknb39_activity_tqlswd3 = 0x7f0d015b;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ujucknb39_activity_xldrmc2 = 0x7f0d015c;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ujucknb39_activity_ydtnoa0 = 0x7f0d015d;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ujucknb39_activity_yuwzkf5 = 0x7f0d015e;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_vweehab26_activity_ephzzf5 = 0x7f0d015f;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_vweehab26_activity_kbhrsc2 = 0x7f0d0160;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_vweehab26_activity_pfxfee4 = 0x7f0d0161;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_vweehab26_activity_tfxsaa0 = 0x7f0d0162;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_vweehab26_activity_yoaiqd3 = 0x7f0d0163;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_vweehab26_activity_zlyjyb1 = 0x7f0d0164;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_xfjjlj9_activity_glkvqa0 = 0x7f0d0165;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_xfjjlj9_activity_jylabd3 = 0x7f0d0166;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_xfjjlj9_activity_njfvab1 = 0x7f0d0167;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_xfjjlj9_activity_nsjooe4 = 0x7f0d0168;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_xfjjlj9_activity_qjmvyf5 = 0x7f0d0169;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_xfjjlj9_activity_spyzwc2 = 0x7f0d016a;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ygxpci8_activity_htunjf5 = 0x7f0d016b;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ygxpci8_activity_lznlne4 = 0x7f0d016c;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ygxpci8_activity_ovmrmc2 = 0x7f0d016d;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ygxpci8_activity_rnubtd3 = 0x7f0d016e;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ygxpci8_activity_viobfb1 = 0x7f0d016f;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_ygxpci8_activity_yejzta0 = 0x7f0d0170;
	/**
	 * zdaiijb35 and zdsgje4 both begin with zd, then a sorts before s, so this run, at k = 38,
	 * starts at 141 + 228 = 369 = 0x0171.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdaiijb35_activity_apdyqc2 = 0x7f0d0171;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdaiijb35_activity_cxzdwb1 = 0x7f0d0172;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdaiijb35_activity_dnndpf5 = 0x7f0d0173;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdaiijb35_activity_jqypoe4 = 0x7f0d0174;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdaiijb35_activity_qtghvd3 = 0x7f0d0175;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdaiijb35_activity_slcjna0 = 0x7f0d0176;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdsgje4_activity_ducfrf5 = 0x7f0d0177;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdsgje4_activity_exdche4 = 0x7f0d0178;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdsgje4_activity_lahcjc2 = 0x7f0d0179;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdsgje4_activity_otknqd3 = 0x7f0d017a;
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdsgje4_activity_xayryb1 = 0x7f0d017b;
	/**
	 * Last junk_ field at 0x017c (380), which also ends the last six-value run.
	 * layout_center_title takes the next value, 0x017d, with no gap.
	 */
	public static int junk_xbhmh_huaweirelease_com_jzd_xbhmh_zdsgje4_activity_ysxena0 = 0x7f0d017c;

	/**
	 * Opens the layout_ block, five contiguous fields from 0x017d to 0x0181, in alphabetical order
	 * from center_title to title_bar.
	 */
	public static int layout_center_title = 0x7f0d017d;
	public static int layout_exo_player_control_view = 0x7f0d017e;
	public static int layout_round_msg_view = 0x7f0d017f;
	public static int layout_special_tab = 0x7f0d0180;
	/**
	 * Last layout_ entry at 0x0181. The next value in the class is 0x01c8, so 0x0182 through
	 * 0x01c7, 70 values, have no field here.
	 */
	public static int layout_title_bar = 0x7f0d0181;

	/**
	 * Highest value in the class, 0x7f0d01c8; web_ sorts after layout_ because w follows l. The
	 * top bit of each value is clear, so all are positive ints below Integer.MAX_VALUE
	 * (0x7fffffff), and comparing them as signed ints gives the same order as their hex digits.
	 */
	public static int web_layout_error = 0x7f0d01c8;

}
