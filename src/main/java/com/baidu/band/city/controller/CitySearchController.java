/*
 * Filters a list of city nodes by a typed search string that may mix Chinese characters and Latin
 * letters. execute takes three things from the request bundle: the input, the city nodes, and each
 * city's pinyin syllables, parallel by index. searchCities turns the input into one pinyin string
 * and tests it against each city's syllables with the backtracking matchPinyinFrom. It then keeps
 * only the cities whose names contain every Chinese character typed, and returns them as
 * search-mode Sections sorted by letter.
 */
package com.baidu.band.city.controller;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.BandController;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.city.adapter.SectionedAdapter;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class CitySearchController implements BandController {
    private List<SectionedAdapter.Node> cityItems;
    private List<List<String>> pinyinSegments = null;

    @Override
    public String getName() {
        return CitySearchController.class.getCanonicalName();
    }

    @Override
    public BaiduBandResponse execute(Context context, ControllerRequest request) {
        BaiduBandResponse response = null;
        Bundle bundle = request.getBundle();
        String inputString = bundle.getString("city_search_selection_key");
        cityItems = (List<SectionedAdapter.Node>) bundle.getSerializable("city_search_select_key");
        pinyinSegments = (List<List<String>>) bundle.getSerializable("city_search_pystrings_key");
        // If any of the three bundle values is missing, the response is null rather than an error.
        if (inputString != null && pinyinSegments != null && cityItems != null) {
            // search city
            SectionedAdapter.Sections sections = searchCities(inputString);
            response = new BaiduBandResponse.Builder().setData(sections).build();
        }
        return response;
    }

    private SectionedAdapter.Sections searchCities(String mInputString){
        SectionedAdapter.Sections searchResultSections = null;
        // An empty city list gives null sections inside a non-null response.
        if (cityItems != null && cityItems.size() > 0) {
            List<SectionedAdapter.Node> cityResult = new ArrayList<SectionedAdapter.Node>();
            //原生的市名称中可能包含多音字。所以这里仍然要考虑多音字的处理。
            //2.一个真正的难点：多音字只在结果中存在一个，所以其他音就不能有了
            //做法：1.分拆输入的字符串。2.一个原生市名称的多个读音都要算匹配成功的
            char[] chars = mInputString.toCharArray();
            StringBuilder inputStringBuilder = new StringBuilder("");
            for (int i=0; i < chars.length; i++) {
                String[] thePinyins = toPinyin(chars[i]);
                if (thePinyins == null) {
                    // Characters without pinyin, such as letters and digits, are kept as typed but
                    // lowercased.
                    inputStringBuilder.append(String.valueOf(chars[i]).toLowerCase());
                }
                else if (thePinyins.length == 1) {
                    inputStringBuilder.append(thePinyins[0]);
                }
                else {
                    //从原始市的列表里面寻找当前输入的字符串是那个读音。
                    //这里抛弃了其他的多音字。 如果出现没有找到的情况，追加的是null
                    String theMatchedPinyin = null;
                    for (int p=0; p < cityItems.size(); p++) {
                        if (cityItems.get(p).title.contains(""+chars[i])) {
                            for (int j = 0; j < thePinyins.length; j++) {
                                // Every city that contains the character is checked against every
                                // reading, and the last reading found in a city's pinyin
                                // overwrites earlier ones.
                                theMatchedPinyin = (cityItems.get(p).pinyin.contains(thePinyins[j])) ? thePinyins[j] : theMatchedPinyin;
                            }
                        }
                    }
                    inputStringBuilder.append(theMatchedPinyin);
                }
            }
            String inputString = inputStringBuilder.toString();
            //pinyinSegments与cityItems按下标一一对应。
            for (int i=0; i<pinyinSegments.size(); i++) {
                //跳过空的拼音列表
                if (pinyinSegments.get(i).size() == 0) {
                    continue;
                }
                char[] chars1 = inputString.toCharArray();
                // The converted pinyin is matched, not the raw input, and it must be non-empty
                // because matchPinyinFrom reads its first character.
                if (matchPinyinFrom(chars1, 0, pinyinSegments.get(i), 0, 0)) {
                    //如果匹配成功了，那么还需要继续验证是不是对多音字正确地处理了。
                    //方法是：输入中每个有拼音的字符，都必须出现在该城市的原始中文名里。
                    boolean shouldAdd = true;
                    for (int j=0; j<chars.length; j++) {
                        if (toPinyin(chars[j]) == null) {
                            continue;
                        }
                        // A city reached only through a homophone, whose name lacks the typed
                        // character, fails here. Letters and digits are skipped by the toPinyin
                        // null check above.
                        if (!cityItems.get(i).title.contains(""+chars[j])) {
                            shouldAdd = false;
                        }
                    }
                    if (shouldAdd) {
                        cityResult.add(cityItems.get(i));
                    }
                }
            }
            searchResultSections = new SectionedAdapter.Sections();
            searchResultSections.setSearch(true);
            searchResultSections.clear();
            searchResultSections.addAll(cityResult);
            // In search mode sortTree adds no slide-bar roots, so the result is just the matches
            // ordered by letter.
            searchResultSections.sortTree();
        }
        return searchResultSections;
    }

    public String[] toPinyin(char mChar){
        // The format is rebuilt on each call and drops tones. pinyin4j returns null for
        // non-Chinese characters, and a format error also leaves null.
        HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        String[] pinyinStrArr = null;
        try{
            pinyinStrArr = PinyinHelper.toHanyuPinyinStringArray(mChar, mFormat);
        } catch (BadHanyuPinyinOutputFormatCombination mE){
        }
        return pinyinStrArr;
    }

    /**因为当某个输入值里面，有多音字的时候。所以理论上来讲，一个输入字符串的拼音组合就会有很多种。
     * 而且，只有能全部匹配结束的，才算这个城市的拼音对了。
     *
     * 当然， 使用的方法是递归回溯。
     * @param input 输入待匹配的字符串
     * @param inputIndex 当前正在匹配的输入字符的位置
     * @param matchedString 正在匹配的字符串，一共多少个拼音，每个包含多个城市。是变化的数组
     * @param matchedIndex 正在匹配的是第几个拼音组合
     * @param matchedCharIndex 是单个拼音里的第几个字符。
     * @return 是否匹配成功
     */
    public boolean matchPinyinFrom(char[] input, int inputIndex, List<String> matchedString, int matchedIndex, int matchedCharIndex) {
        // Returns true when the input, from inputIndex on, can be spelled by the syllables in
        // order, with each syllable typed in full or cut short. Example with syllables bei and
        // jing and input bj: b equals the first letter of bei, so the call moves to index 1 inside
        // bei. j is not e, but it is the first letter of jing and the last input character, so
        // matchInitials is asked and returns true.
        boolean result = false;
        if (inputIndex == 0) {
            //当inputIndex是从0开始的时候，直接验证。不同时验证下一位
            if (input[0] == matchedString.get(0).charAt(0)) {
                if (input.length == 1) {
                    result = true;
                }
                else {
                    result = matchPinyinFrom(input, 1, matchedString, 0, 1);
                }
            }
        }
        else {
            if (matchedString.get(matchedIndex).length() > matchedCharIndex && input[inputIndex] == matchedString.get(matchedIndex).charAt(matchedCharIndex)) {
                //下一步，就是要确定这个是不是已经是最后一个匹配的了，如果什么都没有剩余了，那么就应该成功了。
                //否则，就还需要验证只取首字母进行匹配的可能性
                if (inputIndex != input.length - 1) {
                    result = matchPinyinFrom(input, inputIndex+1, matchedString, matchedIndex, matchedCharIndex+1);
                }
                else {
                    //如果这是最后一个字符了，就需要验证用首字母匹配的可能性
                    result = matchInitials(input, matchedString, matchedIndex);
                }
            }
            //有可能是只有一个拼音，只是取了首字母的情况
            else if (matchedString.size() > matchedIndex+1 && input[inputIndex] == matchedString.get(matchedIndex+1).charAt(0)) {
                if (inputIndex != input.length - 1) {
                    result = matchPinyinFrom(input, inputIndex+1, matchedString, matchedIndex+1, 1);
                } else {
                    //因为已经是最后一个了，所以， 这种情况，就需要验证一下，用首字母匹配到底对不对
                    result = matchInitials(input, matchedString, matchedIndex);
                }
            }
            else {
                //如果前面没有成功。那么就向前退一步
                if (matchedString.size()>matchedIndex+1) {
                    //从下一个拼音的开头，依次回退输入位置重新尝试匹配
                    for (int k=1; k<inputIndex; k++) {
                        // Retries from an earlier input position at the start of the next
                        // syllable. k stops below inputIndex, so position 0 is never revisited,
                        // and this loop runs no times when inputIndex is 1.
                        result |= matchPinyinFrom(input, inputIndex-k, matchedString, matchedIndex+1, 0);
                        if (result) {
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    private boolean matchInitials(char[] inputChars, List<String> matchedString, int matchedIndex) {
        //最后一个字符，验证是否可以全部用首字母进行匹配。
        String inputString = new String(inputChars);
        int lastIndex = 0;
        for (int p=0; p<matchedIndex; p++) {
            // Each initial is searched for after the previous hit. For syllables bei and jing,
            // input bj and matchedIndex 1, b is found at 0 and the check passes.
            int thisIndex = inputString.indexOf(matchedString.get(p).charAt(0), lastIndex);
            if (thisIndex == -1) {
                return false;
            }
            else {
                lastIndex = thisIndex+1;
            }
        }
        return true;
    }
}
