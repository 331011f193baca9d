/*
 * Publishes a flat table of named integer identifiers as public static int fields on one holder
 * class, with no methods or other logic. A caller reads a field by name to get its number. The
 * class keeps no state besides these fields and needs no call order beyond Java initializing the
 * class on first field access. No field is final, so callers read each value at run time instead
 * of having it copied in when they compile, and any code can reassign one. Declared values run
 * from 2131361893 (barrier) to 2131362856 (vpContent), and declaration order does not follow
 * numeric order in the first part of the class.
 */
package app.ids;

/**
 * The class is abstract and has only static members, so it is never instantiated directly. Its
 * implicit constructor serves only subclasses, and a subclass reaches the same single static slot
 * for each field rather than a copy of it. Since the fields are not constant expressions, they
 * cannot appear as case labels in a switch, and callers must compare with if or else instead.
 */
public abstract class ViewIds {

    /**
     * This begins a run of 240 tv_text_ fields, ending at tv_text_zxlrsm. Their values rise by
     * exactly one per line, from 2131362596 to 2131362835. No other field declared in the class
     * falls inside that range, so the test 2131362596 <= id && id <= 2131362835 matches only this
     * run. All values stay far below Integer.MAX_VALUE (2147483647), so adding offsets of this
     * size cannot overflow.
     */
    public static int tv_text_abdckc = 2131362596;
    public static int tv_text_abmiyh = 2131362597;
    public static int tv_text_aehdih = 2131362598;
    public static int tv_text_afdssa = 2131362599;
    public static int tv_text_afnwai = 2131362600;
    public static int tv_text_ajvmap = 2131362601;
    public static int tv_text_alltlb = 2131362602;
    public static int tv_text_amuprn = 2131362603;
    public static int tv_text_ansvkt = 2131362604;
    public static int tv_text_aowvxm = 2131362605;
    public static int tv_text_arjyms = 2131362606;
    public static int tv_text_atytpp = 2131362607;
    public static int tv_text_axcjht = 2131362608;
    public static int tv_text_axzfat = 2131362609;
    public static int tv_text_bajgfo = 2131362610;
    public static int tv_text_bcgekd = 2131362611;
    public static int tv_text_bfkuhv = 2131362612;
    public static int tv_text_bgqshr = 2131362613;
    public static int tv_text_bhkkey = 2131362614;
    public static int tv_text_bkjlsx = 2131362615;
    public static int tv_text_bmlyva = 2131362616;
    public static int tv_text_bnbdko = 2131362617;
    public static int tv_text_bnqqfi = 2131362618;
    public static int tv_text_bsfctn = 2131362619;
    public static int tv_text_bszzto = 2131362620;
    public static int tv_text_bxsuij = 2131362621;
    public static int tv_text_bxujtl = 2131362622;
    public static int tv_text_cdueou = 2131362623;
    public static int tv_text_chujsv = 2131362624;
    public static int tv_text_chwwte = 2131362625;
    public static int tv_text_cjxbuk = 2131362626;
    public static int tv_text_cnfrhu = 2131362627;
    public static int tv_text_cwqljt = 2131362628;
    public static int tv_text_cywjae = 2131362629;
    public static int tv_text_czlduc = 2131362630;
    public static int tv_text_dflcng = 2131362631;
    public static int tv_text_dkxokz = 2131362632;
    public static int tv_text_dmjwct = 2131362633;
    public static int tv_text_douyqb = 2131362634;
    public static int tv_text_drgawi = 2131362635;
    public static int tv_text_dsawmr = 2131362636;
    public static int tv_text_dtuaal = 2131362637;
    public static int tv_text_dxfweg = 2131362638;
    public static int tv_text_ealzia = 2131362639;
    public static int tv_text_edpzto = 2131362640;
    public static int tv_text_eexnuo = 2131362641;
    public static int tv_text_egvmyw = 2131362642;
    public static int tv_text_ejppwc = 2131362643;
    public static int tv_text_emagfl = 2131362644;
    public static int tv_text_excztw = 2131362645;
    public static int tv_text_faxbfy = 2131362646;
    public static int tv_text_fcofql = 2131362647;
    public static int tv_text_fesfpi = 2131362648;
    public static int tv_text_fgtwpa = 2131362649;
    public static int tv_text_fhflbs = 2131362650;
    public static int tv_text_fkceav = 2131362651;
    public static int tv_text_fmvajr = 2131362652;
    public static int tv_text_fnsnvf = 2131362653;
    public static int tv_text_fottdk = 2131362654;
    /**
     * The position in the run gives the value. The field n places after tv_text_abdckc holds
     * 2131362596 + n. tv_text_gasojm is 59 places down, so it holds 2131362596 + 59 = 2131362655.
     */
    public static int tv_text_gasojm = 2131362655;
    public static int tv_text_gatyoa = 2131362656;
    public static int tv_text_gbkcyl = 2131362657;
    public static int tv_text_gctycy = 2131362658;
    public static int tv_text_gdqkxg = 2131362659;
    public static int tv_text_giwntn = 2131362660;
    public static int tv_text_gjtppy = 2131362661;
    public static int tv_text_glwsaq = 2131362662;
    public static int tv_text_gpfysi = 2131362663;
    public static int tv_text_gsqshw = 2131362664;
    public static int tv_text_gubisa = 2131362665;
    public static int tv_text_gwrkjh = 2131362666;
    public static int tv_text_gwyxjp = 2131362667;
    public static int tv_text_gxvgfj = 2131362668;
    public static int tv_text_gzgowo = 2131362669;
    public static int tv_text_hebcvf = 2131362670;
    public static int tv_text_hhbwjs = 2131362671;
    public static int tv_text_hkpjtj = 2131362672;
    public static int tv_text_hlvzqm = 2131362673;
    public static int tv_text_hmqvvs = 2131362674;
    public static int tv_text_hmszsa = 2131362675;
    public static int tv_text_hohinr = 2131362676;
    public static int tv_text_hwjtph = 2131362677;
    public static int tv_text_hxglvk = 2131362678;
    public static int tv_text_igwezm = 2131362679;
    public static int tv_text_imsldw = 2131362680;
    public static int tv_text_ipchma = 2131362681;
    public static int tv_text_ippyup = 2131362682;
    public static int tv_text_itbnca = 2131362683;
    public static int tv_text_itknmk = 2131362684;
    public static int tv_text_jcjnnm = 2131362685;
    public static int tv_text_jcstqv = 2131362686;
    public static int tv_text_jendmk = 2131362687;
    public static int tv_text_jhtxoc = 2131362688;
    public static int tv_text_jonhea = 2131362689;
    public static int tv_text_jweaix = 2131362690;
    public static int tv_text_jxxxlx = 2131362691;
    public static int tv_text_jyoxmz = 2131362692;
    public static int tv_text_kacvow = 2131362693;
    public static int tv_text_kahjjl = 2131362694;
    public static int tv_text_kaqyfv = 2131362695;
    public static int tv_text_kdkkri = 2131362696;
    public static int tv_text_kdvhdu = 2131362697;
    public static int tv_text_khqstd = 2131362698;
    public static int tv_text_kipmxm = 2131362699;
    public static int tv_text_kkxedj = 2131362700;
    public static int tv_text_knpmfm = 2131362701;
    public static int tv_text_kvipwr = 2131362702;
    public static int tv_text_kytjzq = 2131362703;
    public static int tv_text_letfpq = 2131362704;
    public static int tv_text_lpbdnq = 2131362705;
    public static int tv_text_lphqos = 2131362706;
    public static int tv_text_lpkafu = 2131362707;
    public static int tv_text_lpszpl = 2131362708;
    public static int tv_text_lqsjct = 2131362709;
    public static int tv_text_ltkxfl = 2131362710;
    public static int tv_text_lwddgp = 2131362711;
    public static int tv_text_lxeeau = 2131362712;
    public static int tv_text_medgxs = 2131362713;
    public static int tv_text_migtuf = 2131362714;
    /**
     * Same rule mid-run: tv_text_mpgkbw is 119 places after the first field, giving 2131362596 +
     * 119 = 2131362715. Inserting or removing a line here would break the one-per-line step unless
     * every later value shifted with it.
     */
    public static int tv_text_mpgkbw = 2131362715;
    public static int tv_text_mplnur = 2131362716;
    public static int tv_text_mpsjgb = 2131362717;
    public static int tv_text_mtfvnm = 2131362718;
    public static int tv_text_mubjwn = 2131362719;
    public static int tv_text_mwxduc = 2131362720;
    public static int tv_text_myogat = 2131362721;
    public static int tv_text_ncapka = 2131362722;
    public static int tv_text_nffmtk = 2131362723;
    public static int tv_text_nfinry = 2131362724;
    public static int tv_text_nfqxsz = 2131362725;
    public static int tv_text_njqcji = 2131362726;
    public static int tv_text_nlhsjh = 2131362727;
    public static int tv_text_nmchah = 2131362728;
    public static int tv_text_npsnua = 2131362729;
    public static int tv_text_nuozok = 2131362730;
    public static int tv_text_nuqafe = 2131362731;
    public static int tv_text_nycqag = 2131362732;
    public static int tv_text_ocwloq = 2131362733;
    public static int tv_text_odrttd = 2131362734;
    public static int tv_text_odyykc = 2131362735;
    public static int tv_text_oekrlw = 2131362736;
    public static int tv_text_oibsuv = 2131362737;
    public static int tv_text_oipyrj = 2131362738;
    public static int tv_text_okiilt = 2131362739;
    public static int tv_text_onyiup = 2131362740;
    public static int tv_text_oqybru = 2131362741;
    public static int tv_text_oxnqmp = 2131362742;
    public static int tv_text_pdfbsm = 2131362743;
    public static int tv_text_pdhbsb = 2131362744;
    public static int tv_text_pgklno = 2131362745;
    public static int tv_text_pkdizf = 2131362746;
    public static int tv_text_pkrpfs = 2131362747;
    public static int tv_text_prjjtm = 2131362748;
    public static int tv_text_pschde = 2131362749;
    public static int tv_text_ptkwlp = 2131362750;
    public static int tv_text_pysljy = 2131362751;
    public static int tv_text_pzsmoq = 2131362752;
    public static int tv_text_qdlxfw = 2131362753;
    public static int tv_text_qdwoyy = 2131362754;
    public static int tv_text_qezurk = 2131362755;
    public static int tv_text_qhbgcg = 2131362756;
    public static int tv_text_qkzdfr = 2131362757;
    public static int tv_text_qrhute = 2131362758;
    public static int tv_text_qsmroz = 2131362759;
    public static int tv_text_qvjano = 2131362760;
    public static int tv_text_qzhfid = 2131362761;
    public static int tv_text_rcbplg = 2131362762;
    public static int tv_text_rdbkhd = 2131362763;
    public static int tv_text_rdfevd = 2131362764;
    public static int tv_text_rfktgv = 2131362765;
    public static int tv_text_rfrwom = 2131362766;
    public static int tv_text_riahax = 2131362767;
    public static int tv_text_rmxlzi = 2131362768;
    public static int tv_text_rrhuji = 2131362769;
    public static int tv_text_rvpeug = 2131362770;
    public static int tv_text_sassep = 2131362771;
    public static int tv_text_sfukdu = 2131362772;
    public static int tv_text_soaxav = 2131362773;
    public static int tv_text_soozgz = 2131362774;
    /**
     * tv_text_ssbfin sits 179 places after the start, so it holds 2131362775. Within the run, the
     * names and the values sort in the same order.
     */
    public static int tv_text_ssbfin = 2131362775;
    public static int tv_text_sxscid = 2131362776;
    public static int tv_text_syhxmw = 2131362777;
    public static int tv_text_sytqjn = 2131362778;
    public static int tv_text_tacyrr = 2131362779;
    public static int tv_text_tbtuvz = 2131362780;
    public static int tv_text_tgrbbi = 2131362781;
    public static int tv_text_thcmel = 2131362782;
    public static int tv_text_tkfknw = 2131362783;
    public static int tv_text_tmhrhv = 2131362784;
    public static int tv_text_tobqrq = 2131362785;
    public static int tv_text_trxdah = 2131362786;
    public static int tv_text_tuojdi = 2131362787;
    public static int tv_text_tvasgv = 2131362788;
    public static int tv_text_txxzcb = 2131362789;
    public static int tv_text_uatsio = 2131362790;
    public static int tv_text_uczksf = 2131362791;
    public static int tv_text_ueawtg = 2131362792;
    public static int tv_text_ugdtsr = 2131362793;
    public static int tv_text_ujotfz = 2131362794;
    public static int tv_text_uthycf = 2131362795;
    public static int tv_text_vdmokk = 2131362796;
    public static int tv_text_vdyllg = 2131362797;
    public static int tv_text_vhqawd = 2131362798;
    public static int tv_text_vjsbhx = 2131362799;
    public static int tv_text_vkjfpj = 2131362800;
    public static int tv_text_vplnga = 2131362801;
    public static int tv_text_vqkscz = 2131362802;
    public static int tv_text_vsgosa = 2131362803;
    public static int tv_text_vtkysa = 2131362804;
    public static int tv_text_vyybhg = 2131362805;
    public static int tv_text_wmyuxd = 2131362806;
    public static int tv_text_wpqulp = 2131362807;
    public static int tv_text_wsbyks = 2131362808;
    public static int tv_text_wvwqel = 2131362809;
    public static int tv_text_xgwtck = 2131362810;
    public static int tv_text_xiusce = 2131362811;
    public static int tv_text_xmgzol = 2131362812;
    public static int tv_text_xmxrfg = 2131362813;
    public static int tv_text_xowvod = 2131362814;
    public static int tv_text_ydwonl = 2131362815;
    public static int tv_text_yfkcdr = 2131362816;
    public static int tv_text_yfujii = 2131362817;
    public static int tv_text_ygtbmg = 2131362818;
    public static int tv_text_yhqxks = 2131362819;
    public static int tv_text_ylauuo = 2131362820;
    public static int tv_text_yqeial = 2131362821;
    public static int tv_text_yqmpks = 2131362822;
    public static int tv_text_yqquoy = 2131362823;
    public static int tv_text_yqvion = 2131362824;
    public static int tv_text_yslril = 2131362825;
    public static int tv_text_ytbale = 2131362826;
    public static int tv_text_yvzwom = 2131362827;
    public static int tv_text_yxfdiv = 2131362828;
    public static int tv_text_zcjmfm = 2131362829;
    public static int tv_text_ziqknf = 2131362830;
    public static int tv_text_zlymlv = 2131362831;
    public static int tv_text_zoleim = 2131362832;
    public static int tv_text_zpwywd = 2131362833;
    public static int tv_text_zuqczf = 2131362834;
    /**
     * This is the last field of the run, holding 2131362835. Stepping one past it gives
     * 2131362836, which no declared field holds. Code that walks the run by adding 1 must stop
     * here.
     */
    public static int tv_text_zxlrsm = 2131362835;
    /**
     * From here on, values are chosen one by one, and source neighbors are not numeric neighbors.
     * spaceTab is 2131362428, the next line's tab_text is 2131362460, and tab_indicator below that
     * is one lower at 2131362459. Arithmetic on one of these fields does not reach the field
     * declared next to it.
     */
    public static int spaceTab = 2131362428;
    public static int tab_text = 2131362460;
    public static int tab_indicator = 2131362459;
    public static int spaceLoginBg = 2131362426;
    public static int ivLoginBg = 2131362166;
    public static int ivLogo = 2131362167;
    public static int tvAppName = 2131362520;
    /**
     * Fields sharing the VerifyCode suffix are spread widely: 2131362413, 2131362016, 2131362094
     * and, on the next lines, 2131362585. Such fields belong together only by name, never by value
     * range.
     */
    public static int slVerifyCode = 2131362413;
    public static int etVerifyCode = 2131362016;
    public static int flVerifyCode = 2131362094;
    public static int tvVerifyCodeTime = 2131362585;
    public static int space = 2131362424;
    /**
     * slObtainVerifyCode (2131362401) and tvObtainVerifyCode (2131362550) differ by 149. In the
     * same way, slLogin (2131362396) and tvLogin (2131362543) differ by 147. So no fixed offset
     * links an sl field to its tv partner.
     */
    public static int slObtainVerifyCode = 2131362401;
    public static int tvObtainVerifyCode = 2131362550;
    public static int slLogin = 2131362396;
    public static int tvLogin = 2131362543;
    public static int llPrivacyPolicy = 2131362190;


    /**
     * contentView is 2131361947. The later contentLayout (2131361945) and clContent (2131361931)
     * have close names but distinct numbers, so using one in place of another refers to a
     * different identifier.
     */
    public static int contentView = 2131361947;

    /**
     * The exo_ values are not contiguous. exo_pause (2131362046) and exo_play (2131362047) are
     * adjacent, but exo_duration (2131362031), exo_fullscreen (2131362037) and exo_position
     * (2131362050) are not. fl_fullscreen (2131362095) is separate from exo_fullscreen.
     */
    public static int playerView = 2131362312;
    public static int exo_play = 2131362047;
    public static int exo_pause = 2131362046;
    public static int exo_position = 2131362050;
    public static int exo_duration = 2131362031;
    public static int exo_fullscreen = 2131362037;
    public static int fl_fullscreen = 2131362095;
    public static int loadingView = 2131362197;

    /**
     * rvList is 2131362338, one below rvMarquee (2131362339) and two below rvVideoList
     * (2131362340), both declared further down.
     */
    public static int rvList = 2131362338;

    /**
     * divider (2131361982) sits directly below divider1 through divider7 (2131361983 to
     * 2131361989), declared later. So divider + k equals dividerK for k from 1 to 7. For example,
     * divider + 4 = 2131361986 = divider4, while divider + 8 = 2131361990 belongs to no field
     * here.
     */
    public static int divider = 2131361982;

    /**
     * tvStep1 through tvStep3 are consecutive (2131362570 to 2131362572). Just below them are
     * tvStateTitle1 and tvStateTitle2 (2131362568, 2131362569) and tvState2 (2131362567). So
     * tvStep1 − 1 lands on tvStateTitle2, not on another step.
     */
    public static int tvStep1 = 2131362570;
    public static int tvStep2 = 2131362571;
    public static int tvStep3 = 2131362572;
    /**
     * groupState1 and groupState2 are adjacent (2131362112, 2131362113). groupState1 + 1 reaches
     * groupState2, and the same holds one step up for the title pair.
     */
    public static int groupState1 = 2131362112;
    public static int groupState2 = 2131362113;
    public static int tvStateTitle1 = 2131362568;
    public static int tvStateTitle2 = 2131362569;
    public static int tvState2 = 2131362567;
    public static int ivStepBg = 2131362170;

    /**
     * mIcon (2131362202), mMessages (2131362203) and mOval (2131362204) are consecutive. mTitle,
     * declared much further down, completes the run at 2131362205, so the source position says
     * nothing about value adjacency.
     */
    public static int mIcon = 2131362202;
    public static int tvTitle = 2131362576;
    public static int tvMore = 2131362548;
    public static int titleBar = 2131362494;
    public static int tvSubTitle = 2131362573;
    public static int mOval = 2131362204;
    public static int mMessages = 2131362203;

    /**
     * ll_tab (2131362191) and tvTab (2131362574) are unrelated numerically. tvTab sits one below
     * tvText (2131362575).
     */
    public static int ll_tab = 2131362191;
    public static int tvTab = 2131362574;

    /**
     * These four fields hold 2131361901, 2131362501, 2131362181 and 2131362331. They are distinct
     * and follow no pattern, so no field in this group can be computed from another.
     */
    public static int bottom_to_top = 2131361901;
    public static int top_to_bottom = 2131362501;
    public static int left_to_right = 2131362181;
    public static int right_to_left = 2131362331;

    /**
     * Pairs by role do not share a fixed gap. ivWxChecked (2131362171) and ivZfbChecked
     * (2131362173) differ by 2, with ivWxIcon (2131362172) between them. tvWxTitle and tvZfbTitle
     * (2131362587, 2131362588) and slWxPanel and slZfbPanel (2131362415, 2131362416) differ by 1.
     */
    public static int ivWxIcon = 2131362172;
    public static int tvWxTitle = 2131362587;
    public static int ivWxChecked = 2131362171;
    public static int slWxPanel = 2131362415;
    public static int ivZfbChecked = 2131362173;
    public static int tvZfbTitle = 2131362588;
    public static int slZfbPanel = 2131362416;
    public static int tvSetting = 2131362566;

    /**
     * Each numbered HomeIcon set is contiguous: tv at 2131362533 to 2131362536, iv at 2131362159
     * to 2131362162, and fl (declared later) at 2131362087 to 2131362090. Index k maps to the
     * set's first value + k − 1. For example, tvHomeIcon3 = 2131362533 + 2 = 2131362535.
     */
    public static int tvHomeIcon1 = 2131362533;
    public static int tvHomeIcon2 = 2131362534;
    public static int tvHomeIcon3 = 2131362535;
    public static int tvHomeIcon4 = 2131362536;
    public static int ivHomeIcon1 = 2131362159;
    public static int ivHomeIcon2 = 2131362160;
    public static int ivHomeIcon3 = 2131362161;
    public static int ivHomeIcon4 = 2131362162;

    /**
     * tv_center_title (2131362590) lies just below the tv_text_ run start (2131362596) but outside
     * it, so the run's range test excludes it.
     */
    public static int tvText = 2131362575;
    public static int statusLayout = 2131362449;
    public static int contentLayout = 2131361945;
    public static int tv_center_title = 2131362590;

    /**
     * barrier holds the smallest value declared in the class, 2131361893.
     */
    public static int barrier = 2131361893;

    /**
     * From here to the end of the class, each value is larger than the one on the line above. For
     * example, centerLayout 2131361917 < clContainer 2131361930 < clContent 2131361931. This makes
     * a field's number easy to place by its position in this block.
     */
    public static int centerLayout = 2131361917;
    public static int clContainer = 2131361930;
    public static int clContent = 2131361931;
    public static int composeLayout = 2131361939;
    public static int cropView = 2131361954;
    public static int divider1 = 2131361983;
    public static int divider2 = 2131361984;
    public static int divider3 = 2131361985;
    public static int divider4 = 2131361986;
    public static int divider5 = 2131361987;
    public static int divider6 = 2131361988;
    public static int divider7 = 2131361989;
    /**
     * etContact, etFeedback and etPhoneNumber are consecutive (2131362013 to 2131362015). The fl
     * fields that follow run unbroken from flButton (2131362084) to flTitleBar (2131362093).
     */
    public static int etContact = 2131362013;
    public static int etFeedback = 2131362014;
    public static int etPhoneNumber = 2131362015;
    public static int flButton = 2131362084;
    public static int flClose = 2131362085;
    public static int flContainer = 2131362086;
    public static int flHomeIcon1 = 2131362087;
    public static int flHomeIcon2 = 2131362088;
    public static int flHomeIcon3 = 2131362089;
    public static int flHomeIcon4 = 2131362090;
    public static int flLike = 2131362091;
    public static int flStudy = 2131362092;
    public static int flTitleBar = 2131362093;
    /**
     * The numbered 4-to-6 groups line up by index: groupItem4 to groupItem6 are 2131362109 to
     * 2131362111, ivArrow4 to ivArrow6 are 2131362144 to 2131362146, and tvItem4 to tvItem6 are
     * 2131362540 to 2131362542. Each group has its own base, so only the index is shared.
     */
    public static int groupItem4 = 2131362109;
    public static int groupItem5 = 2131362110;
    public static int groupItem6 = 2131362111;
    public static int guideline = 2131362117;
    public static int hDivider = 2131362118;
    public static int headerTitle = 2131362119;
    public static int ivAppIcon = 2131362142;
    public static int ivApplyConfirmBg = 2131362143;
    public static int ivArrow4 = 2131362144;
    public static int ivArrow5 = 2131362145;
    public static int ivArrow6 = 2131362146;
    public static int ivBanner = 2131362147;
    public static int ivButton = 2131362148;
    public static int ivChecked = 2131362149;
    /**
     * The divider pattern repeats here. ivClassroomIcon is 2131362150 and ivClassroomIcon1 to
     * ivClassroomIcon5 follow at +1 to +5, so ivClassroomIcon + 3 = 2131362153 = ivClassroomIcon3.
     */
    public static int ivClassroomIcon = 2131362150;
    public static int ivClassroomIcon1 = 2131362151;
    public static int ivClassroomIcon2 = 2131362152;
    public static int ivClassroomIcon3 = 2131362153;
    public static int ivClassroomIcon4 = 2131362154;
    public static int ivClassroomIcon5 = 2131362155;
    public static int ivClose = 2131362156;
    public static int ivCover = 2131362157;
    public static int ivHead = 2131362158;
    /**
     * ivIcon1 and ivIcon2 (2131362163, 2131362164) come right after ivHomeIcon4 (2131362162).
     * Contiguous runs therefore join fields of different name groups, and a range test across them
     * would catch both.
     */
    public static int ivIcon1 = 2131362163;
    public static int ivIcon2 = 2131362164;
    public static int ivImg = 2131362165;
    public static int ivMineTopBg = 2131362168;
    public static int ivResult = 2131362169;
    public static int line = 2131362183;
    public static int llContainer = 2131362189;
    public static int mTitle = 2131362205;
    public static int refreshLayout = 2131362324;
    public static int root_container_id = 2131362333;
    public static int rvMarquee = 2131362339;
    public static int rvVideoList = 2131362340;
    public static int slAnswer = 2131362387;
    /**
     * slBNutton (2131362388) and slButton (2131362389) are two distinct fields one apart. Each
     * must be referenced exactly as spelled.
     */
    public static int slBNutton = 2131362388;
    public static int slButton = 2131362389;
    public static int slCancel = 2131362390;
    public static int slConfirm = 2131362391;
    public static int slContact = 2131362392;
    public static int slContainer = 2131362393;
    public static int slFeedback = 2131362394;
    public static int slHint = 2131362395;
    public static int slLogoff = 2131362397;
    public static int slLogout = 2131362398;
    public static int slMineCourse = 2131362399;
    public static int slMineTopBg = 2131362400;
    /**
     * slPanel is 2131362402 and slPanel1 to slPanel4 follow, so slPanel + k = slPanelK for k from
     * 1 to 4. For example, slPanel + 2 = 2131362404.
     */
    public static int slPanel = 2131362402;
    public static int slPanel1 = 2131362403;
    public static int slPanel2 = 2131362404;
    public static int slPanel3 = 2131362405;
    public static int slPanel4 = 2131362406;
    public static int slPhoneArea = 2131362407;
    public static int slPhoneNumber = 2131362408;
    public static int slQuestion = 2131362409;
    public static int slReload = 2131362410;
    public static int slResult = 2131362411;
    public static int slSettingPanel = 2131362412;
    public static int slVideo = 2131362414;
    public static int spaceClassroom = 2131362425;
    public static int spaceMineTopBg = 2131362427;
    public static int stepBg = 2131362451;
    public static int tabs = 2131362461;
    public static int toolbar = 2131362498;
    /**
     * tv1 to tv7 are 2131362511 to 2131362517, so tvK = 2131362511 + K − 1. tvAboutUs (2131362518)
     * immediately follows tv7, so stepping past tv7 leaves the numbered set.
     */
    public static int tv1 = 2131362511;
    public static int tv2 = 2131362512;
    public static int tv3 = 2131362513;
    public static int tv4 = 2131362514;
    public static int tv5 = 2131362515;
    public static int tv6 = 2131362516;
    public static int tv7 = 2131362517;
    public static int tvAboutUs = 2131362518;
    public static int tvAnswer = 2131362519;
    public static int tvButton = 2131362521;
    public static int tvButtonDesc = 2131362522;
    public static int tvCancelAccount = 2131362523;
    public static int tvCommentCount = 2131362524;
    public static int tvContent = 2131362525;
    public static int tvContentTitle = 2131362526;
    public static int tvCount = 2131362527;
    public static int tvCurrentVersion = 2131362528;
    public static int tvDate = 2131362529;
    public static int tvDesc = 2131362530;
    public static int tvFriendCount = 2131362531;
    public static int tvHint = 2131362532;
    /**
     * tvItem1 to tvItem6 run from 2131362537 to 2131362542. The later tvOption1 to tvOption5
     * (2131362551 to 2131362555) and tvType1 to tvType4 (2131362580 to 2131362583) are contiguous
     * the same way, each with its own first value.
     */
    public static int tvItem1 = 2131362537;
    public static int tvItem2 = 2131362538;
    public static int tvItem3 = 2131362539;
    public static int tvItem4 = 2131362540;
    public static int tvItem5 = 2131362541;
    public static int tvItem6 = 2131362542;
    public static int tvLogoff = 2131362544;
    public static int tvLogoffTitle = 2131362545;
    public static int tvLogout = 2131362546;
    public static int tvMineStudy = 2131362547;
    public static int tvNickname = 2131362549;
    public static int tvOption1 = 2131362551;
    public static int tvOption2 = 2131362552;
    public static int tvOption3 = 2131362553;
    public static int tvOption4 = 2131362554;
    public static int tvOption5 = 2131362555;
    public static int tvPayDesc = 2131362556;
    public static int tvPercent = 2131362557;
    public static int tvPhoneArea = 2131362558;
    public static int tvPrivacy = 2131362559;
    public static int tvPrivacyAgreement = 2131362560;
    public static int tvPrivacyPolicy = 2131362561;
    public static int tvPurpose = 2131362562;
    public static int tvPurposeTitle = 2131362563;
    public static int tvQuestion = 2131362564;
    public static int tvRefundIntro = 2131362565;
    /**
     * tvTitle (2131362576) is directly followed by tvTitle1 (2131362577) and tvTitle2
     * (2131362578), so tvTitle + k = tvTitleK for k equal to 1 or 2.
     */
    public static int tvTitle1 = 2131362577;
    public static int tvTitle2 = 2131362578;
    public static int tvTotalMoney = 2131362579;
    public static int tvType1 = 2131362580;
    public static int tvType2 = 2131362581;
    public static int tvType3 = 2131362582;
    public static int tvType4 = 2131362583;
    public static int tvUserAgreement = 2131362584;
    public static int tvVersionName = 2131362586;
    /**
     * viewBottom (2131362845) and the fields after it lie above the tv_text_ run end (2131362835).
     * vpContent (2131362856) holds the largest value declared in the class.
     */
    public static int viewBottom = 2131362845;
    public static int viewMask = 2131362846;
    public static int vpBanner = 2131362855;
    public static int vpContent = 2131362856;


}
