package lexu.me.dictu_lite;

import android.app.Activity;

// HTML text for the Present Simple tense page.
public class mTenses extends Activity {

    /**
     * The whole page is one chain of literal pieces, so the compiler joins it into a single string
     * and no concatenation happens when it runs. Each piece must keep its escaped quotes, and the
     * tags must balance across piece boundaries: a div or paragraph opened in one piece is often
     * closed several pieces later. Each example box repeats the same inline style, so changing
     * their look means editing every copy. The Russian text only comes out right if the source
     * file is compiled with the same encoding it was saved in, which should be UTF-8. The field is
     * neither static nor final, so every instance of this activity holds its own reference to it,
     * and code elsewhere in the package may reassign it.
     */
    String PresentSimple = "<div align=\"center\" " +
            "style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\">" +
            "<h3>The Present Simple Tense <br/> Настоящее простое время</h3></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Present Simple Tense (настоящее простое время) в общем смысле обозначает действие, совершающееся в настоящем." +
            "</p><center><h4>Образование Present Simple Tense</h4></center>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Present Simple совпадает с формой инфинитива (без частицы to) во всех лицах, кроме 3-го лица единственного числа," +
            " принимающего окончание -s:" +
            "</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>I (we, you, they) work.<br/>He, she, it works.<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Правила образования и чтения окончания -s см. Правила чтения и образования -s форм" +
            "</p><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Вопросительная форма образуется при помощи вспомогательного глагола do в настоящем времени (do со всеми лицами," +
            " кроме 3-го лица ед. ч., с которым употребляется does) и формы инфинитива (без to) смыслового глагола, причем вспомогательный глагол ставится перед подлежащим:" +
            "</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Do I work?<br/>Does he (she) work?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В специальном вопросе вспомогательный глагол ставится перед подлежащим, а перед вспомогательным глаголом " +
            "используется нужное вопросительное местоимение:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Where do I work?<br/>Why does he work?<br/>With whom do you work?<br/>" +
            "</div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо самого подлежащего " +
            "(в данном вопросе нет вспомогательного глагола, а смысловой глагол принимает форму 3 л. ед.ч., то есть окончание -s):</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Who works?" +
            "<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Отрицательная форма образуется при помощи вспомогательного глагола do в настоящем времени (do и does), частицы not и формы инфинитива смыслового глагола (без to)." +
            "</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>I do not work.<br/>He does not work.<br/>" +
            "</div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:" +
            "</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Do I not work?=Don't I work?<br/>Does he not work?=Doesn't he work?<br/>" +
            "</div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В разговорной речи используются сокращения" +
            "</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">" +
            "do not=don't<br/>does not=doesn't<br/>do you = d'you</div><br/>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>I don't work<br/>Don't I work?<br/>Doesn't he work?<br/>D'you work?<br/>" +
            "</div><center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";
}
